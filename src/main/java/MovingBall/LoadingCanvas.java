package MovingBall;

import javax.microedition.lcdui.Image;

//Scales the images of the game to the screen.
public class LoadingCanvas {
    
    // Resizes an image by nearest neighbour. Every pixel keeps its alpha, so the items stay
    // transparent around their shapes.
    public static Image scaleImage(Image src, int width, int height)
    {
        int srcW=src.getWidth(),srcH=src.getHeight();
        int[] srcRGB=new int[srcW*srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] RGB=new int[width*height];
        for(int y=0;y<height;y++)
        {
            for(int x=0;x<width;x++)
            {
                RGB[y*width+x]=srcRGB[(y*srcH/height)*srcW+x*srcW/width];
            }
        }
        return Image.createRGBImage(RGB, width, height, true);
    }
}

package MovingBall;

import java.io.IOException;

import javax.microedition.lcdui.Image;

// Stand-in for the ad network, which is not rebuilt here: the full-screen ad shown between levels
// is the blank image stubs/res/ad.png, read from the classpath as /res/ad.png.
public class FullScreenAd {
    
    public static Image addImg;  // The full-screen ad, null when none was loaded.
    
    static
    {
        try{
            addImg=Image.createImage("/res/ad.png");
        }
        catch(IOException ex)
        {
            System.out.println("Error in full screen ad"+ex);
        }
    }
}

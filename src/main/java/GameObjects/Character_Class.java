package GameObjects;

import MovingBall.GameCanvas;
import MovingBall.LoadingCanvas;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Character_Class {
    
    //Graphics Related Values
    
    Timer AnimationTimer;   // To Control frame rate for animation .
    GameCanvas GC;   // IN order to acesss in parameterised constructor.
    Image Character;   // Image Variable for character.
    boolean JumpUp=false;   // Boolean value to controll Jumping condition.
    boolean JumpDown=false;  // Boolean value to controll Jumping Condition.
    /**
     * Static so DrawMaps can test collisions through Character_Class.Character_Sprite. Each new
     * instance replaces it, and DrawMap needs one to exist before it runs.
     */
    static Sprite Character_Sprite;   // Sprite for Charcter Class .
    int screenH;   // Proprty of screenHeight of the Game screen.
    int screenW;   // Proprty of screenWidth of the Game screen.
    int scaleY;    // A value necessary for Character jumping.
    int tempX,tempY;   // A temp value for manipulating image height and width.
    int Maxcol=3; // Number of frames in the row.
    int Maxrow=1;  // Number of frames in the column.
    int characterX,characterY; // Attributes for positioning those frames.
    int[] frameSequence = {0,1,2}; // Array representing the number of frames.
    
    // Constructor to access GameScreen and also to load Image.
    public Character_Class(GameCanvas GC)
    {
          
        this.GC=GC;   // Accessing GameScreen.
        screenH=GC.getHeight();  /// Initializing screenHeight.
        screenW=GC.getWidth();   // Initializing screenWidth.
        // LoadImage reads screenW and screenH, so both must be set before this call.
        LoadImage();    // Loading the Character Image.
        //Uses the larger screen dimension for the jump step.
        if(screenH>screenW)  
          scaleY=screenH;
        else
           scaleY=screenW;
    }
    
    // This method used to initialize values to the attributes of Character_Sprite
    public void Value()
    {
        JumpUp=false;
        JumpDown=true;
        characterX=0;
        // Starts one sprite height above the top edge, fully off screen, and falls in first
        // because JumpDown is true.
        characterY=-Character_Sprite.getHeight(); 
    }
    
    
    // This method is used to Load the CharacterImage, according to the screen size. This Image cannot be as scalable unlike other
    // Images, Beacuse we take the advantage of animation(Series of images to show the effect of Moving), if we draw
    //Only one image our animation loop is gone(As we know , One image is for one frame, we cannot change the frames).
    public void LoadImage()
    {
       tempX=(int)(screenW*(1.0/3)); // Gives 1/3 of the screenWidth.
       tempY=(int)(screenH*(1.0/4)); // Gives 1/4 of the screenHeight.
       // NOTE : We select this size in order to give room for other characters in the game.
       // The Size of the image must be multiple of the Number of Frames.
       // For Example : for a motion image having 3 frames your height can be 300 , 330 .. but NOT 305.
       // That condition is handled below .
       if(tempX%Maxcol!=0)
       {
           // Rounds down to a multiple of Maxcol so each frame width is whole. For example, a
           // screenW of 176 gives 58, which is trimmed to 57.
           tempX=tempX-tempX%Maxcol;
       }
       if(tempY%Maxrow!=0)
       {
           tempY=tempY-tempY%Maxrow;
       }
       // The image is a strip of Maxcol frames side by side, so 57 becomes 171.
       tempX=tempX*Maxcol;  // Changes the total width of the image.
       try{
           // After finding the perfect size we can now load the image.
           Character=LoadingCanvas.scaleImage(Image.createImage("/res/item/charac.png"),tempX,tempY);
       }
       catch(IOException ex)
       {
           System.out.println("Error in character class");
       }
         //Initializing with proper values .
        Character_Sprite=new Sprite(Character,tempX/Maxcol,tempY);   
        Character_Sprite.setFrameSequence(frameSequence);  // Setting the frame sequence for Motion.
      
    }
    // This method is useed to draw the image, the boolean values are used to controll the characters Jumping.
        public void paint(Graphics g)
        {
                      
           // While any of these flags holds, the position stays frozen, but the sprite is still
           // drawn below.
           if(GC.LevelChange||GC.boom_Flag||!GC.beginGame||!GC.adds||GC.ready||GC.gameOver)
           {
              
           }
           else
           {
             if(JumpUp  && !JumpDown)
             {
                // Rising turns to falling once the top reaches screenH/5, for example 41 on a
                // screen 208 high.
                if(characterY<(screenH-30+GC.AdsHeightAdjustment) && characterY<=(screenH/5))
                {
                    JumpUp=false;
                    JumpDown=true;
                }
                else
                {
                    // The step is 1/64 of the larger screen side, so 208 gives 3 pixels per paint.
                    characterY=characterY-(int)(scaleY*0.015625); 
                }
                
             }
             if(JumpDown && !JumpUp)
             {
                 // Falling turns to rising once the bottom reaches the line at
                 // screenH-30-screenH/8, plus the ad adjustment.
                 if(characterY>(30+GC.AdsHeightAdjustment) && characterY>= ( screenH-30-(int)(0.125*screenH) + GC.AdsHeightAdjustment ) - Character_Sprite.getHeight())
                {
                    JumpDown=false;
                    JumpUp=true;
                }
                else
                {
                    characterY=characterY+(int)(scaleY*0.015625);
                }
                 
             }
          }
           Character_Sprite.setPosition(characterX, characterY);  // Used to draws images at these positions.
           Character_Sprite.paint(g);  // Used to draw the Sprite's.
           
        }
    // This method are used to start the Game Character Animation Timer.
    public void StartTimer()
    {
         // The guard keeps repeated calls from starting a second timer.
         if(AnimationTimer==null)
       {
           AnimationTimer=new Timer();
           //The Duration (Miliseconds) between successive task execution .
           AnimationTimer.schedule(new GameCharacterAnimation(this), 50,100);  
       }
        
    }
   
    
}

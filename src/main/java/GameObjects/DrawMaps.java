package GameObjects;

import MovingBall.FullScreenAd;
import MovingBall.GameCanvas;
import MovingBall.LoadingCanvas;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

//This class is used to draw the Items of the Game .
//Collectables (coins, candy, toffee) and obstacles (duck, elephant, seel, tiger, monkey, fire, ball).
public class DrawMaps {
    //Graphics Related Variables.
    Timer AnimationTimer;// Timer driving the map animation.
    Image elephant,tiger,candy,coins,toffee,seel,monkey,fire,ball,duck; //Images of Obstacles
    Sprite duck_Sprite,ball_Sprite,elephant_Sprite,tiger_Sprite,candy_Sprite,coins_Sprite,toffee_Sprite,seel_Sprite,monkey_Sprite,fire_Sprite; // Sprite for Objects of Obstacles
    int tempX,tempY,Maxcol=4,Maxrow=1,TempX,TempY;
    int[] frameSequence = {0,1,2,3};
    int screenH;
    int screenW;
    /**
     * Tile buffer indexed [column][row]: 200 columns of 3 rows, transposed from the level arrays.
     */
    int[][] temp;
    int tenX,tenY,twentyX,twentyY;
    int level; //Level Controller.
    GameCanvas GC;  //the game parent  class.
    /**
     * Scroll offset in pixels. Its sign is dropped when it is turned into a column.
     */
    int x; // To navigate in the tiles array.
    public  boolean levelChange=false,ten=false,twenty=false; //LevelController Booleans.
    
    public DrawMaps(GameCanvas GC)
    {
        this.GC=GC;
        screenW=GC.getWidth();
        screenH=GC.getHeight();
        LoadImages();
    }
    public void Value()
    {
        // A fresh buffer is needed because collected items are zeroed in place. reset() keeps the
        // buffer as it is.
        temp =new int[200][3];  //Allocates the tile buffer.
        //Neccessary values reset: 
        x=0;
        TempX=0;
        levelChange=false;
        ten=false;
        twenty=false;
        // Top of the three tile rows: four tile heights above the line 30 px from the bottom, plus
        // the ad adjustment.
        TempY=(screenH-30+GC.AdsHeightAdjustment-4*toffee_Sprite.getHeight());
        //level controller.
        level=0;
        fillTemp(Level1.tiles);  //Fills the Temp with  the first level.
    }

    public void reset()
    {
        x=0;
        TempX=0;
        levelChange=false;
        ten=false;
        twenty=false;
        // The same top row as Value().
        TempY=(screenH-30+GC.AdsHeightAdjustment-4*toffee_Sprite.getHeight());
    }
    
    void fillTemp(int tiles[][])
    {
        // Copies 199 columns, so column 199 stays zero. Level arrays need 3 rows of at least 199
        // entries each.
        for(int i=0;i<199;i++)  //Trasfers the tiles again to the temp in order for the easiness for the manual NAVIGATION.
        {
            for(int j=0;j<3;j++)
            {
                temp[i][j]=tiles[j][i];
            }
        }
    }
    
    
    void LevelChange()  //Controller to controll the level for the updates and also  the advertisement.
    {
        // Both this flag and GC.LevelChange must be set. DrawMap sets both just before calling
        // here.
        if(levelChange && GC.LevelChange) //checks teh levelchange.
        {
            levelChange=false;
            if(FullScreenAd.addImg!=null)   //if the ad is successfeully loaded.
        {
            GC.CurrentScreen=GC.FsaScreen; //Change the Screen,To show the Advertisement
            // With adds false, Character_Class.paint also stops moving the character.
            GC.adds=false;  //false is to prevent the notes from drawing while the add is running.
        }
            // level counts completed passes through the map. Only 2 to 5 load new tiles, and 6
            // ends the game.
            if (level==2) //Fills temp with next array from the tiles. Executes every level once .
            {
                fillTemp(Level2.tiles);
                reset();//resetn the position for the new notes
            }
            else if(level==3)
            {
                fillTemp(Level3.tiles);
                reset();
            }
            else if(level==4)
            {
                fillTemp(Level4.tiles);
                reset();
            }
            else if(level==5)
            {
                fillTemp(Level5.tiles);
                reset();
            }
            else if(level==6) // level 6 ends the game here.
            {
              GC.gameOver =true;
            }
        }
    }
        void LoadImages()   //Loads images in that highly Scalable way..
    {
       // About 1/6 of the width. For example, 176 gives 29, which is trimmed to 28 below.
       tempX=(int)(screenW*0.16666666666666663); //sets the image with in ther 1/6 of the screen width
       tempY=(int)(screenH*(1.0/8)); // sets the image with in ther 1/8 of the screen height
       if(tempX%Maxcol!=0)
       {
           tempX=tempX-tempX%Maxcol;
       }
       if(tempY%Maxrow!=0)
       {
           tempY=tempY-tempY%Maxrow;
       }
       // Strips hold Maxcol frames, so 28 becomes 112, a multiple of 16.
       tempX=tempX*Maxcol;
       try{
           // Coins are half a tile. Elephant, fire and seel are two tiles wide and two tall.
           // Monkey and duck are one wide and two tall.
           coins=LoadingCanvas.scaleImage(Image.createImage("/res/item/coin.png"),tempX/2,tempY/2); 
           elephant=LoadingCanvas.scaleImage(Image.createImage("/res/item/elephant.png"),tempX*2,tempY*2); 
           candy=LoadingCanvas.scaleImage(Image.createImage("/res/item/candy.png"),tempX,tempY);
           fire=LoadingCanvas.scaleImage(Image.createImage("/res/item/fire.png"),tempX*2,tempY*2);
           monkey=LoadingCanvas.scaleImage(Image.createImage("/res/item/monkey.png"),tempX,tempY*2);
           seel=LoadingCanvas.scaleImage(Image.createImage("/res/item/seel.png"),tempX*2,tempY*2);
           tiger=LoadingCanvas.scaleImage(Image.createImage("/res/item/tiger.png"),tempX,tempY);
           toffee=LoadingCanvas.scaleImage(Image.createImage("/res/item/toffee.png"),tempX,tempY);
           ball=LoadingCanvas.scaleImage(Image.createImage("/res/item/ball.png"),tempX,tempY); //same for the above with as with the height calculation.
           duck=LoadingCanvas.scaleImage(Image.createImage("/res/item/duck.png"),tempX,tempY*2);   
       }
       catch(IOException ex)
       {
           System.out.println("Error in draw maps"+ex);
       } //sprites belwo
       // The frame width tempX/(2*Maxcol) stays whole because tempX is a multiple of 16, for
       // example 112/8 = 14.
       coins_Sprite=new Sprite(coins,tempX/(2*Maxcol),tempY/2);  
       coins_Sprite.setFrameSequence(frameSequence);
       elephant_Sprite=new Sprite(elephant,(tempX*2)/Maxcol,tempY*2);
       elephant_Sprite.setFrameSequence(frameSequence);
       tiger_Sprite=new Sprite(tiger,tempX/Maxcol,tempY);
       tiger_Sprite.setFrameSequence(frameSequence);
       toffee_Sprite=new Sprite(toffee,tempX/Maxcol,tempY);
       toffee_Sprite.setFrameSequence(frameSequence);
       duck_Sprite=new Sprite(duck,tempX/Maxcol,tempY*2);
       duck_Sprite.setFrameSequence(frameSequence);
       ball_Sprite=new Sprite(ball,tempX/Maxcol,tempY);
       ball_Sprite.setFrameSequence(frameSequence);
       fire_Sprite=new Sprite(fire,(tempX*2)/Maxcol,tempY*2);
       fire_Sprite.setFrameSequence(frameSequence);
       monkey_Sprite=new Sprite(monkey,tempX/Maxcol,tempY*2);
       monkey_Sprite.setFrameSequence(frameSequence);
       seel_Sprite=new Sprite(seel,(tempX*2)/Maxcol,tempY*2);
       seel_Sprite.setFrameSequence(frameSequence);
       candy_Sprite=new Sprite(candy,tempX/Maxcol,tempY);
       candy_Sprite.setFrameSequence(frameSequence);
    }
    public void DrawMap(Graphics g) //this method is made with collusion checking also , they are the most crictial aspect in DrawMaps.
    {
        // The tile width is the candy frame width, which equals the toffee width used to step
        // between columns.
        int startCol=x/candy_Sprite.getWidth();   //First column of the tiles to draw.
        // Pixel offset into the first column. Java keeps the sign of x here, so x=-45 with width
        // 28 gives startCol -1 (flipped to 1) and TempX -17.
        TempX=x%candy_Sprite.getWidth();
        if(startCol<0)
        {
            startCol=-startCol;
        }
        // endCol can reach startCol+screenW/width+3, for example 190+6+3=199 on a 176 wide screen,
        // so stopping at 191 stays inside the 200 columns. Past that point the map draws from
        // column 0 and flags a level change.
        if(startCol<191) //taking account for the ArrayIndexOutOfbound conditions.
        {
            levelChange=false;
        }
        else
        {
            startCol=0;
            levelChange=true;
        }
        
        // Visible column count plus 3 extra columns, for example 6+3 on a 176 wide screen.
        int endCol= startCol+screenW/candy_Sprite.getWidth()+3;
        for(int i=startCol;i<endCol;i++)
        {
            for(int j=0;j<3;j++)
            {
              // Codes 1 (coin), 6 (candy) and 8 (toffee) add score and are zeroed so they count
              // once. Codes 2, 4, 5, 7, 9, 10, 13 and 14 end the game on contact. Any other value
              // is an empty cell.
              if(temp[i][j]==1)
              {
                  
                  coins_Sprite.setPosition(TempX, TempY);
                  coins_Sprite.paint(g);
                  // Tests the frame rectangles: MicroEmulator 2.0.4's pixel-level test reads a
                  // strip's later frames outside the image and throws.
                  if(Character_Class.Character_Sprite.collidesWith(coins_Sprite, false))
                  {
                      temp[i][j]=0;
                      GC.score+=10;
                      tenX=TempX;
                      tenY=TempY;
                      ten=true;
                  }
                  // Every branch advances TempY by one tile height, so rows stay aligned whatever
                  // the sprite's own height.
                  TempY+=toffee_Sprite.getHeight();
                  
              }
              else if(temp[i][j]==2)
              {
                  
                  duck_Sprite.setPosition(TempX, TempY);
                  duck_Sprite.paint(g);
                  if(Character_Class.Character_Sprite.collidesWith(duck_Sprite, false))
                  {
                      GC.gameOver=true;
                  }
                  TempY+=toffee_Sprite.getHeight();
                  
              }
              else if(temp[i][j]==4)
              {
                  // Fire is two tiles wide, so it is drawn one tile to the left.
                  fire_Sprite.setPosition(TempX-toffee_Sprite.getWidth(),TempY);
                  fire_Sprite.paint(g);
                  if(Character_Class.Character_Sprite.collidesWith(fire_Sprite, false))
                  {
                      GC.gameOver=true;
                  }
                  TempY+=toffee_Sprite.getHeight();
                  
              }
              else if(temp[i][j]==5)
              {
                  
                  monkey_Sprite.setPosition(TempX, TempY);
                  monkey_Sprite.paint(g);
                  if(Character_Class.Character_Sprite.collidesWith(monkey_Sprite, false))
                  {
                      GC.gameOver=true;
                  }
                  TempY+=toffee_Sprite.getHeight();
                  
              }
              else if(temp[i][j]==6)
              {
                  
                  candy_Sprite.setPosition(TempX, TempY);
                  candy_Sprite.paint(g);
                  if(Character_Class.Character_Sprite.collidesWith(candy_Sprite, false))
                  {
                      temp[i][j]=0;
                      twenty=true;
                      GC.score+=20;
                      twentyX=TempX;
                      twentyY=TempY;
                  }
                  TempY+=toffee_Sprite.getHeight();
                  
              }
              else if(temp[i][j]==7)
              {
                  
                  tiger_Sprite.setPosition(TempX, TempY);
                  tiger_Sprite.paint(g);
                  if(Character_Class.Character_Sprite.collidesWith(tiger_Sprite, false))
                  {
                      GC.gameOver=true;
                  }
                  TempY+=toffee_Sprite.getHeight();
              }
              else if(temp[i][j]==8)
              {
                  
                  toffee_Sprite.setPosition(TempX, TempY);
                  toffee_Sprite.paint(g);
                  if(Character_Class.Character_Sprite.collidesWith(toffee_Sprite, false))
                  {
                      temp[i][j]=0;
                     twenty=true;
                      GC.score+=20;
                     twentyX=TempX;
                     twentyY=TempY;
                  }
                  
                  TempY+=toffee_Sprite.getHeight();
                  
              }
              else if(temp[i][j]==9 ||temp[i][j]==10 )
              {
                  int tempXx=TempX;
                   // The elephant is two tiles wide. Code 9 draws it at the cell itself.
                   if(temp[i][j]==10)  //Value 10 is drawn one tile to the left.
                  {
                      tempXx=TempX-toffee_Sprite.getWidth();
                  }
                  elephant_Sprite.setPosition(tempXx, TempY);
                  elephant_Sprite.paint(g);
                  if(Character_Class.Character_Sprite.collidesWith(elephant_Sprite, false))
                  {
                      GC.gameOver=true;
                  }
                  TempY+=toffee_Sprite.getHeight();
                  
              }
              else if(temp[i][j]==13)
              {
                  
                  ball_Sprite.setPosition(TempX, TempY);
                  ball_Sprite.paint(g);
                  if(Character_Class.Character_Sprite.collidesWith(ball_Sprite, false))
                  {
                      GC.gameOver=true;
                  }
                  
                  TempY+=toffee_Sprite.getHeight();
                  
              }
              else if(temp[i][j]==14)
              {
                  // The seel is two tiles wide, so it is drawn one tile to the left.
                  seel_Sprite.setPosition(TempX-toffee_Sprite.getWidth(), TempY);
                  seel_Sprite.paint(g);
                  if(Character_Class.Character_Sprite.collidesWith(seel_Sprite, false))
                  {
                      GC.gameOver=true;
                 }
                  
                  TempY+=toffee_Sprite.getHeight();
                  
               }
              else
              {
                  TempY+=toffee_Sprite.getHeight();
              }
              
            }
            // Returns to the top row for the next column.
            TempY=(screenH-30+GC.AdsHeightAdjustment-toffee_Sprite.getHeight()*4); //back to the first row.
           TempX+=toffee_Sprite.getWidth();    //next column.
        }  
        if(ten) //shows the additional points to user .
        {
            g.setFont(GC.GameScreenFont);   //creates the popup for the points.
            g.setColor(255, 255, 0);       
            g.drawString("10+", tenX, tenY, Graphics.TOP|Graphics.LEFT);
            // Moves the popup up 3 px each paint so it floats. It stays until the next pickup
            // moves it or reset() clears the flag.
            tenY-=3;
        }
        if(twenty)
        {
            g.setFont(GC.GameScreenFont);
            g.setColor(255, 255, 0);
            g.drawString("20+", twentyX, twentyY, Graphics.TOP|Graphics.LEFT);
            twentyY-=3;
        }
        
        if(levelChange)
        {
            // Runs once per pass, when startCol has reached 191.
            level=level+1;  //advances to the next level.
            GC.LevelChange=true; //seting up the switch for the next level.
            LevelChange();
        }
    }
    //makes the start of the flow .
    public void startTimer()
    {
        if(AnimationTimer==null)
      {
          AnimationTimer=new Timer();
          // The first run comes after 10 ms, then one every 70 ms.
          AnimationTimer.schedule(new DrawAnimation(this), 10,70); //per 70 millis per flow.
       
      }
    }
    //stops the flow.
    public void stopTimer()
    {
        
        if(AnimationTimer!=null)
       {
          //Before setting to null make sure to stop it.
           AnimationTimer.cancel();
           // A cancelled Timer cannot schedule new tasks, so nulling it lets startTimer create a
           // fresh one.
           AnimationTimer=null;
       }
    }
   
}

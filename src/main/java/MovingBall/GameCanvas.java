package MovingBall;

import GameObjects.Character_Class;
import GameObjects.DrawMaps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

//The game screen: draws the map, the character and the score, and the ad between levels.
public class GameCanvas extends Canvas {
    
    // Game state read and written by the game objects. Nothing sets ready or boom_Flag.
    public boolean LevelChange=false,boom_Flag=false,beginGame=false,adds=false,ready=false,gameOver=false;
    public int AdsHeightAdjustment=0;  // There is no banner ad, so nothing to adjust.
    public int GameScreen=0,FsaScreen=1;  // Screen ids, FsaScreen is the full screen ad.
    public int CurrentScreen=GameScreen;  // The screen shown.
    public int score=0;  // Points of the game.
    public Font GameScreenFont=Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM);
    public Character_Class character;  // The bouncing character.
    public DrawMaps maps;  // The items of the map.
    
    public GameCanvas()
    {
        setFullScreenMode(true);  // Before the game objects read the screen size.
        // Character_Class comes first: DrawMap tests collisions through its Character_Sprite.
        character=new Character_Class(this);
        maps=new DrawMaps(this);
        character.Value();
        maps.Value();
        beginGame=true;
        adds=true;
        character.StartTimer();
        maps.startTimer();
    }
    
    public void paint(Graphics g)
    {
        if(CurrentScreen==FsaScreen)
        {
            g.drawImage(FullScreenAd.addImg, 0, 0, Graphics.TOP|Graphics.LEFT);
            return;
        }
        g.setColor(0, 0, 0);  //Clears the background.
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(GameScreenFont);
        if(gameOver)
        {
            // The map is not drawn any more: its level change would bring back the ad.
            maps.stopTimer();
            g.setColor(255, 255, 255);
            g.drawString("Game Over", getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.BOTTOM);
            g.drawString("Score: "+score, getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.TOP);
        }
        else
        {
            maps.DrawMap(g);
            character.paint(g);
            g.setColor(255, 255, 255);
            g.drawString("Score: "+score, getWidth()-2, 2, Graphics.TOP|Graphics.RIGHT);
        }
    }
    
    public void keyPressed(int keyCode)
    {
        if(CurrentScreen==FsaScreen)  //Any key closes the ad, and the next level plays.
        {
            CurrentScreen=GameScreen;
            adds=true;
            LevelChange=false;
        }
        else if(gameOver)  //Any key starts a new game.
        {
            score=0;
            gameOver=false;
            character.Value();
            maps.Value();  //A fresh buffer with Level1.
            maps.startTimer();  //stopTimer left no timer, so a new one starts.
        }
    }
}

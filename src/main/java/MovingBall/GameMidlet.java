package MovingBall;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

//The start of the game: shows the GameCanvas.
public class GameMidlet extends MIDlet {
    
    GameCanvas GC;  //The game screen.
    
    public void startApp()
    {
        // startApp runs again after a pause, so the canvas and its timers are made once.
        if(GC==null)
        {
            GC=new GameCanvas();
        }
        Display.getDisplay(this).setCurrent(GC);
    }
    
    public void pauseApp()
    {
    }
    
    public void destroyApp(boolean unconditional)
    {
    }
}

package GameObjects;

import java.util.TimerTask;

//Animates the character: each run shows its next frame and repaints the game screen.
public class GameCharacterAnimation extends TimerTask {
    
    Character_Class Character;  //The character to animate.
    
    public GameCharacterAnimation(Character_Class Character)
    {
        this.Character=Character;
    }
    
    public void run()
    {
        Character_Class.Character_Sprite.nextFrame();
        Character.GC.repaint();
    }
}

package GameObjects;

import java.util.TimerTask;

//The flow of the map: each run shows the next frame of every item and moves the map left.
public class DrawAnimation extends TimerTask {
    
    DrawMaps Maps;  //The map to animate.
    
    public DrawAnimation(DrawMaps Maps)
    {
        this.Maps=Maps;
    }
    
    public void run()
    {
        Maps.coins_Sprite.nextFrame();
        Maps.candy_Sprite.nextFrame();
        Maps.toffee_Sprite.nextFrame();
        Maps.duck_Sprite.nextFrame();
        Maps.ball_Sprite.nextFrame();
        Maps.elephant_Sprite.nextFrame();
        Maps.tiger_Sprite.nextFrame();
        Maps.fire_Sprite.nextFrame();
        Maps.monkey_Sprite.nextFrame();
        Maps.seel_Sprite.nextFrame();
        // x is negative in play, so lowering it moves the map left by a quarter of a tile. The map
        // stands still while the ad shows and after game over.
        if(Maps.GC.adds && !Maps.GC.gameOver)
        {
            Maps.x-=Maps.toffee_Sprite.getWidth()/4;
        }
        Maps.GC.repaint();
    }
}

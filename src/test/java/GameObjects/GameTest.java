package GameObjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import MovingBall.GameCanvas;
import MovingBall.LoadingCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// The jobs of the game, run from GameMidlet on the headless emulator. The timers are stopped: each
// step runs the map's timer task by hand and waits for the paint that it asks for.
public class GameTest {
    
    static GameCanvas GC;
    static Character_Class character;
    static DrawMaps maps;
    static DrawAnimation flow;
    
    @BeforeClass
    public static void StartGameMidlet() throws InterruptedException
    {
        Headless.main(new String[]{"--appclassloader", "system", "MovingBall.GameMidlet"});
        Display display=Display.getDisplay(MIDletBridge.getCurrentMIDlet());
        for(int i=0;i<500 && display.getCurrent()==null;i++)  //setCurrent shows the canvas on the event thread.
        {
            Thread.sleep(10);
        }
        GC=(GameCanvas)display.getCurrent();
        character=GC.character;
        maps=GC.maps;
        character.AnimationTimer.cancel();
        flow=new DrawAnimation(maps);
    }
    
    @Before
    public void NewGame()
    {
        // Back on the game screen after game over, where a key starts a new game.
        GC.CurrentScreen=GC.GameScreen;
        GC.adds=true;
        GC.LevelChange=false;
        GC.gameOver=true;
        GC.keyPressed(0);
        maps.AnimationTimer.cancel();  //Game over's paint still has to stop it.
        GC.serviceRepaints();
    }
    
    static void Step(int steps)
    {
        for(int i=0;i<steps;i++)
        {
            flow.run();
            GC.serviceRepaints();
        }
    }
    
    // Puts an obstacle in the middle row eight columns ahead, and plays until it is hit.
    static void HitObstacle(int code)
    {
        maps.temp[-maps.x/maps.toffee_Sprite.getWidth()+8][1]=code;
        for(int i=0;i<100 && !GC.gameOver;i++)
        {
            Step(1);
        }
    }
    
    static void assertHolds(int[][] tiles)
    {
        for(int i=0;i<199;i++)
        {
            for(int j=0;j<3;j++)
            {
                assertEquals(tiles[j][i], maps.temp[i][j]);
            }
        }
    }
    
    @Test
    public void StartDropsInThenBouncesWhileTheMapFlows()
    {
        int screenH=GC.getHeight(),top=screenH,bottom=0,x=maps.x;
        assertTrue(character.characterY<0);
        int frame=maps.coins_Sprite.getFrame();
        for(int i=0;i<200;i++)
        {
            Step(1);
            if(i>60)  //Dropped in by then.
            {
                top=Math.min(top, character.characterY);
                bottom=Math.max(bottom, character.characterY+Character_Class.Character_Sprite.getHeight());
            }
        }
        assertEquals(screenH/5, top, 3);
        assertEquals(screenH-30-screenH/8, bottom, 3);
        assertEquals(x-200*(maps.toffee_Sprite.getWidth()/4), maps.x);
        assertEquals((frame+200)%4, maps.coins_Sprite.getFrame());
        frame=Character_Class.Character_Sprite.getFrame();
        new GameCharacterAnimation(character).run();
        GC.serviceRepaints();
        assertEquals((frame+1)%3, Character_Class.Character_Sprite.getFrame());
        assertFalse(GC.gameOver);
    }
    
    @Test
    public void CollectedItemsCountOnceAndFloatTheirPoints()
    {
        for(int i=0;i<300 && GC.score==0;i++)
        {
            Step(1);
        }
        assertTrue(maps.ten || maps.twenty);
        int popupY=maps.ten ? maps.tenY : maps.twentyY;
        Step(1);
        assertTrue((maps.ten ? maps.tenY : maps.twentyY)<popupY);
        Step(300);
        // The score is the worth of the items gone from the map: 10 a coin, 20 a candy or toffee.
        int worth=0;
        for(int i=0;i<199;i++)
        {
            for(int j=0;j<3;j++)
            {
                if(maps.temp[i][j]==0 && Level1.tiles[j][i]!=0)
                {
                    worth+=Level1.tiles[j][i]==1 ? 10 : 20;
                }
            }
        }
        assertTrue(worth>=30);
        assertEquals(worth, GC.score);
    }
    
    @Test
    public void EveryObstacleEndsTheGameAndStopsTheMap()
    {
        int[] obstacles={2,4,5,7,9,10,13,14};
        for(int k=0;k<obstacles.length;k++)
        {
            NewGame();
            Step(5);
            HitObstacle(obstacles[k]);
            assertTrue("code "+obstacles[k], GC.gameOver);
            int x=maps.x;
            Step(1);
            assertEquals(x, maps.x);
            assertNull(maps.AnimationTimer);
        }
    }
    
    @Test
    public void EachPassShowsTheAdThenTheNextLevelUntilTheFifthEnds()
    {
        int top=maps.TempY;  //Each paint leaves the rows' top for the next one.
        for(int i=0;i<1000 && GC.CurrentScreen!=GC.FsaScreen;i++)  //A pass through Level1.
        {
            Step(1);
        }
        assertEquals(GC.FsaScreen, GC.CurrentScreen);
        int x=maps.x;
        Step(1);
        assertEquals(x, maps.x);  //The game stands still under the ad.
        // Level 1 loads no tiles, so the next paint counts another pass and shows the ad again.
        GC.keyPressed(0);
        Step(1);
        int[][][] levels={Level2.tiles,Level3.tiles,Level4.tiles,Level5.tiles};
        for(int n=0;n<levels.length;n++)
        {
            assertEquals(GC.FsaScreen, GC.CurrentScreen);
            assertEquals(top, maps.TempY);  //The new level's first column starts on the top row.
            GC.keyPressed(0);
            Step(1);
            assertEquals(GC.GameScreen, GC.CurrentScreen);
            assertHolds(levels[n]);
            assertEquals(-maps.toffee_Sprite.getWidth()/4, maps.x);  //Plays from column 0.
            maps.x=-191*maps.toffee_Sprite.getWidth();  //The end of the pass.
            Step(1);
        }
        assertTrue(GC.gameOver);
    }
    
    @Test
    public void AKeyAfterGameOverStartsLevel1Again()
    {
        for(int i=0;i<300 && GC.score==0;i++)
        {
            Step(1);
        }
        HitObstacle(7);
        assertTrue(GC.gameOver);
        GC.keyPressed(0);
        assertFalse(GC.gameOver);
        assertEquals(0, GC.score);
        assertEquals(0, maps.level);
        assertHolds(Level1.tiles);
        assertNotNull(maps.AnimationTimer);
        maps.stopTimer();
    }
    
    @Test
    public void ScalingKeepsEachPixelsAlpha()
    {
        int[] RGB={0xFFFF0000,0x00000000};
        Image scaled=LoadingCanvas.scaleImage(Image.createRGBImage(RGB, 2, 1, true), 4, 2);
        int[] out=new int[8];
        scaled.getRGB(out, 0, 4, 0, 0, 4, 2);
        assertEquals(0xFFFF0000, out[5]);
        assertEquals(0, out[6]>>>24);
    }
}

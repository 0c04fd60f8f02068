/*
 * Full-screen canvas. Its run loop copies the current Screen into a_2 every 50 ms and repaints
 * until a_4 is cleared. paint clears to black, sets white, and delegates drawing to a_2. Key codes
 * are translated to game actions before being passed on.
 */
package c;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas implements Runnable {

    public static GameCanvas a;
    public static boolean a_4;
    public Screen a_2;

    public GameCanvas() {
        setFullScreenMode(true);
    }

    public static GameCanvas get() {
        if (a == null) {
            a = new GameCanvas();
        }
        return a;
    }

    public final void run() {
        a_4 = true;
        while (a_4) {
            a_2 = Screen.a_2();
            repaint();
            try {
                Thread.sleep(50L);
            } catch (InterruptedException ignored) {
            }
        }
    }

    protected final void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xFFFFFF);
        // paint and keyPressed use the screen the loop last copied, so the loop must have run once
        // before either is called.
        a_2.paint(g);
    }

    protected final void keyPressed(int keyCode) {
        a_2.keyPressed(getGameAction(keyCode));
    }
}

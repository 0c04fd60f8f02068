package c;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class nameBA extends Canvas implements Runnable {

    public static nameBA a;
    public static boolean a_4;
    public nameCX a_2;

    public nameBA() {
        setFullScreenMode(true);
    }

    public static nameBA get() {
        if (a == null) {
            a = new nameBA();
        }
        return a;
    }

    public final void run() {
        a_4 = true;
        while (a_4) {
            a_2 = nameCX.a_2();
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
        a_2.paint(g);
    }

    protected final void keyPressed(int keyCode) {
        a_2.keyPressed(getGameAction(keyCode));
    }
}

package c;

import javax.microedition.lcdui.Graphics;

public abstract class nameCX {

    public static nameCX a_6;

    public static nameCX a_2() {
        return a_6;
    }

    public static void showLogin() {
        nameFF.a = 0;
        a_6 = new nameFF();
    }

    public abstract void paint(Graphics g);

    public void keyPressed(int action) {
    }
}

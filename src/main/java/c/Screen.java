/*
 * The base for screens. a_6 is the current screen, which the canvas loop fetches through a_2().
 * showLogin installs a fresh LoginScreen with row 0 selected. Keys are ignored unless a subclass
 * overrides keyPressed.
 */
package c;

import javax.microedition.lcdui.Graphics;

public abstract class Screen {

    public static Screen a_6;

    public static Screen a_2() {
        return a_6;
    }

    public static void showLogin() {
        LoginScreen.a = 0;
        a_6 = new LoginScreen();
    }

    public abstract void paint(Graphics g);

    public void keyPressed(int action) {
    }
}

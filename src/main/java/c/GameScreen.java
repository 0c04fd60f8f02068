/*
 * The in-game screen: it draws the static item id and the shared client's traffic text, refreshed
 * on each canvas repaint.
 */
package c;

import javax.microedition.lcdui.Graphics;

public final class GameScreen extends Screen {

    public static GameScreen a = new GameScreen();
    public static int item;

    public static void setItem(int id) {
        item = id;
    }

    public final void paint(Graphics g) {
        g.drawString("Game: item " + item + ", traffic " + Client.get().a_13, 10, 10, Graphics.TOP | Graphics.LEFT);
    }
}

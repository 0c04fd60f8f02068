package c;

import javax.microedition.lcdui.Graphics;

public final class nameBS extends nameCX {

    public static nameBS a = new nameBS();
    public static int item;

    public static void setItem(int id) {
        item = id;
    }

    public final void paint(Graphics g) {
        g.drawString("Game: item " + item + ", traffic " + nameDY.get().a_13, 10, 10, Graphics.TOP | Graphics.LEFT);
    }
}

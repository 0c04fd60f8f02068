/*
 * Draws two credential rows plus OK, marking the selected row with "> ".
 */
package c;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class LoginScreen extends Screen {

    /**
     * The selected row (0 to 2); it is static, so it outlasts screen instances, and showLogin
     * resets it.
     */
    public static int a;
    public final InputField[] fields = {new InputField("User", Account.user), new InputField("Password", Account.password)};

    public final void paint(Graphics g) {
        for (int i = 0; i < 3; i++) {
            String row = i < 2 ? fields[i].title + ": " + fields[i].text : Labels.ok;
            g.drawString((i == a ? "> " : "  ") + row, 10, 10 + 20 * i, Graphics.TOP | Graphics.LEFT);
        }
    }

    public final void keyPressed(int action) {
        if (action == Canvas.UP) {
            // Moving up wraps: (a + 2) % 3 is a - 1 modulo 3, so from row 0 it goes to row 2.
            a = (a + 2) % 3;
        } else if (action == Canvas.DOWN) {
            a = (a + 1) % 3;
        } else if (action == Canvas.FIRE && a < 2) {
            fields[a].open();
        } else if (action == Canvas.FIRE) {
            Account.user = fields[0].text;
            Account.password = fields[1].text;
            Client.autoLogin = true;
            new Thread(new KeepAliveTask(Client.get())).start();
        }
    }
}

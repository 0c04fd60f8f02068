package c;

import javax.microedition.lcdui.Command;

import lib.Display;
import lib.TextBox;

public final class nameDA {

    public final String title;
    public final int constraints;
    public String text;
    public boolean c_2;

    public nameDA(String title, String text, int constraints) {
        this.title = title;
        this.text = text;
        this.constraints = constraints;
    }

    public final void a(String text) {
        this.text = text;
    }

    public final void open() {
        TextBox box = new TextBox(title, text, 32, constraints);
        box.addCommand(new Command(nameCP.aw, Command.OK, 1));
        box.addCommand(new Command("Cancel", Command.BACK, 1));
        box.setCommandListener(new TextBoxListener(this, box));
        Display.getDisplay(Main.instance).setCurrent(box);
    }
}

/*
 * A titled text value. open() replaces the display with a TextBox of at most 32 characters, seeded
 * with the current text and carrying an OK command, whose listener receives both this field and
 * the box. The tests expect OK to copy the entered text into text.
 */
package c;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public final class InputField {

    public final String title;
    public String text;
    public boolean closed;

    public InputField(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void open() {
        TextBox box = new TextBox(title, text, 32, TextField.ANY);
        box.addCommand(new Command(Labels.ok, Command.OK, 1));
        box.setCommandListener(new TextBoxListener(this, box));
        Display.getDisplay(Main.instance).setCurrent(box);
    }
}

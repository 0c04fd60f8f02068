/*
 * Handles commands from a native TextBox. The OK label copies the text into the owning InputField,
 * and any command then returns the display to the full-screen GameCanvas and marks the field
 * closed.
 */
package c;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener {

    public InputField owner;
    public final TextBox textBox;

    public TextBoxListener(InputField owner, TextBox textBox) {
        this.owner = owner;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Commands are matched by label, so any label other than Labels.ok leaves the field's text
        // unchanged.
        if (command.getLabel().equals(Labels.ok)) {
            owner.setText(textBox.getString());
        }
        Display.getDisplay(Main.instance).setCurrent(GameCanvas.a);
        GameCanvas.a.setFullScreenMode(true);
        owner.closed = true;
    }
}

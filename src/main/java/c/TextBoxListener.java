package c;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener {

    public nameDA owner;
    public final TextBox textBox;

    public TextBoxListener(nameDA owner, TextBox textBox) {
        this.owner = owner;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command.getLabel().equals(nameCP.ok)) {
            owner.setText(textBox.getString());
        }
        Display.getDisplay(Main.instance).setCurrent(nameBA.a);
        nameBA.a.setFullScreenMode(true);
        owner.closed = true;
    }
}

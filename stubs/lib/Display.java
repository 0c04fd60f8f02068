package lib;

// Stand-in for the porting layer's Display: MicroEmulator's MIDP one.
public final class Display {

    public static javax.microedition.lcdui.Display getDisplay(MIDlet midlet) {
        return javax.microedition.lcdui.Display.getDisplay(midlet);
    }
}

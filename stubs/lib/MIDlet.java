package lib;

// Stand-in for the porting layer's MIDlet: MicroEmulator's MIDP one.
public abstract class MIDlet extends javax.microedition.midlet.MIDlet {
}

package lib;

// Stand-in for the porting layer's MIDlet: hands on to MicroEmulator's MIDP MIDlet.
public abstract class MIDlet extends javax.microedition.midlet.MIDlet {
}

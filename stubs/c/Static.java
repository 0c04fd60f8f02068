package c;

import java.util.Vector;

// Stand-in for the static-reset registry: records each class number.
public class Static {

    public static Vector classes = new Vector();

    public static void regClass(int number) {
        classes.addElement(new Integer(number));
    }
}

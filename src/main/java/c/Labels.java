/*
 * The OK label, shared by the text box command and the login screen's last row.
 */
package c;

public final class Labels {

    public static String ok = "OK";
}

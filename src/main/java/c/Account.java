/*
 * Static login credentials: the login screen seeds its fields from them and writes them back.
 */
package c;

public final class Account {

    public static String user = "";
    public static String password = "";
}

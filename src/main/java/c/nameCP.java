package c;

public final class nameCP {

    public static String ok = "OK";
}

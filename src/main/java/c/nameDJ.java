package c;

public final class nameDJ {

    public static String user = "";
    public static String password = "";
}

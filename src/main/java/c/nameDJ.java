package c;

public final class nameDJ {

    public static String a_3 = "";
    public static String b_2 = "";
}

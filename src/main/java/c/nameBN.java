package c;

public final class nameBN {

    public static int a_8;
}

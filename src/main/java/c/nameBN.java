package c;

public final class nameBN {

    public static int character;
}

package c;

public final class nameER {

    public short id;
}

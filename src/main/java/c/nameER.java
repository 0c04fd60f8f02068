package c;

public final class nameER {

    public short a_2;
}

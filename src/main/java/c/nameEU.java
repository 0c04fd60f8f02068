package c;

public final class nameEU {

    public int a;
    public String a_2;
}

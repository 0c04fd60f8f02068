package c;

public final class nameEU {

    public int type;
    public String template;
}

package c;

public final class FormattedValue {

    public int value;
    public nameEU unit;
    public String cached;

    public final String text() {
        if (cached == null) {
            // these unit types store thousandths and are shown as a decimal
            if (unit.a == 62 || unit.a == 64 || unit.a == 70) {
                cached = nameDW.a(unit.a_2, "#", String.valueOf(value / 1000.0F));
            } else {
                cached = nameDW.a(unit.a_2, "#", String.valueOf(value));
            }
        }
        return cached;
    }
}

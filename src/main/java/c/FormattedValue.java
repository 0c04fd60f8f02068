/*
 * Renders an integer through its unit's template by replacing # with the number, and caches the
 * result, so changing value after the first text() call does not change the returned string.
 */
package c;

public final class FormattedValue {

    public int value;
    public Unit unit;
    public String cached;

    public final String text() {
        if (cached == null) {
            // these unit types store thousandths and are shown as a decimal
            if (unit.type == 62 || unit.type == 64 || unit.type == 70) {
                // Dividing by 1000.0F prints a float, e.g. a value of 1500 becomes 1.5.
                cached = Strings.replace(unit.template, "#", String.valueOf(value / 1000.0F));
            } else {
                cached = Strings.replace(unit.template, "#", String.valueOf(value));
            }
        }
        return cached;
    }
}

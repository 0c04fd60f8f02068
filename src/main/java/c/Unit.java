/*
 * A holder of a type number and a template string, which the tests fill with # marks.
 */
package c;

public final class Unit {

    public int type;
    public String template;
}

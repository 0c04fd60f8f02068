/*
 * Holds a single shared static int, character, defaulting to 0.
 */
package c;

public final class Player {

    public static int character;
}

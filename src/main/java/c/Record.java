/*
 * A holder of a short id; the tests register records by it.
 */
package c;

public final class Record {

    public short id;
}

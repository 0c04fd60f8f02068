/*
 * A Hashtable subclass that adds no members of its own.
 */
package c;

import java.util.Hashtable;

public final class RecordTable extends Hashtable {
}

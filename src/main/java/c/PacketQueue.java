/*
 * A Vector subclass that adds no members of its own.
 */
package c;

import java.util.Vector;

public final class PacketQueue extends Vector {
}

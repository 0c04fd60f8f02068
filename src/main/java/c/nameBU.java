package c;

import java.util.Vector;

public final class nameBU extends Vector {
}

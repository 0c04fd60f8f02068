package c;

import java.util.Hashtable;

public final class nameEP extends Hashtable {
}

/*
 * Resolves a resource relative to package c unless the path starts with "/", and gives null when
 * it is not found.
 */
package c;

import java.io.InputStream;

public final class Resources {

    public static InputStream open(String path) {
        return Resources.class.getResourceAsStream(path);
    }
}

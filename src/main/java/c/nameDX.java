package c;

import java.io.InputStream;

public final class nameDX {

    public static InputStream a(String path) {
        return nameDX.class.getResourceAsStream(path);
    }
}

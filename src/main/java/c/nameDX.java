package c;

import java.io.InputStream;

public final class nameDX {

    public static InputStream open(String path) {
        return nameDX.class.getResourceAsStream(path);
    }
}

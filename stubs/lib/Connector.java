package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

// Stand-in for the porting layer's Connector: MIDP's, with sockets sent to the setting "server".
public final class Connector {

    public static Connection open(String name) throws IOException {
        String server = System.getProperty("server");
        if (server != null && name.startsWith("socket://")) {
            name = "socket://" + server;
        }
        return javax.microedition.io.Connector.open(name);
    }
}

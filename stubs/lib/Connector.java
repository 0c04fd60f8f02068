package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

// Stand-in for the porting layer's Connector: hands on to MIDP's; the setting "server" (host:port) redirects sockets.
public final class Connector {

    public static Connection open(String name) throws IOException {
        String server = System.getProperty("server");
        if (server != null && name.startsWith("socket://")) {
            name = "socket://" + server;
        }
        return javax.microedition.io.Connector.open(name);
    }
}

package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

// Stand-in for the porting layer's Connector: hands on to MIDP's Connector. The system property
// "server" (host:port) points every socket open at that server in place of the address asked for.
public final class Connector {

    public static Connection open(String name) throws IOException {
        String server = System.getProperty("server");
        if (server != null && name.startsWith("socket://")) {
            name = "socket://" + server;
        }
        return javax.microedition.io.Connector.open(name);
    }
}

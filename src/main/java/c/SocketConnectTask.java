/*
 * Opens the socket connection on a background thread and wires the client to it. A ConnectTimeout
 * thread starts first. The streams are then opened and two worker threads started before the
 * opening packet -27 is sent, and connected is reported only after all of that. Any exception
 * calls client.a_2() and reports failed.
 */
package c;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketConnectTask implements Runnable {

    private final String address;
    public final Client client;

    public SocketConnectTask(Client client, String host) {
        this.client = client;
        this.address = "socket://203.0.113.10:14444";
    }

    public final void run() {
        try {
            Client.a(client, new Thread(new ConnectTimeout(this)));
            Client.b(client).start();
            client.a_11 = System.currentTimeMillis();
            // client.b stays true for the whole connect and is cleared only after the opening
            // packet is sent.
            client.b = true;
            client.a_6 = true;
            client.a_5 = (SocketConnection) Connector.open(address);
            client.a_2 = client.a_5.openDataOutputStream();
            client.a_3 = client.a_5.openDataInputStream();
            Client.b(client, new Thread(Client.a_3(client)));
            Client.c(client, new Thread(Client.a_4(client)));
            Client.c(client).start();
            Client.d(client).start();
            Client.a(client, System.currentTimeMillis());
            Client.a(client, new Packet((byte) -27));
            client.b = false;
            client.a_4.connected();
        } catch (Exception e) {
            client.a_2();
            if (client.a_4 != null) {
                client.a_4.failed();
            }
        }
    }
}

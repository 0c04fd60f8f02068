package c;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketConnectTask implements Runnable {

    private final String address;
    public final nameDY client;

    public SocketConnectTask(nameDY client, String host) {
        this.client = client;
        this.address = "socket://203.0.113.10:14444";
    }

    public final void run() {
        try {
            nameDY.a(client, new Thread(new nameDZ(this)));
            nameDY.b(client).start();
            client.a_11 = System.currentTimeMillis();
            client.b = true;
            client.a_6 = true;
            client.a_5 = (SocketConnection) Connector.open(address);
            client.a_2 = client.a_5.openDataOutputStream();
            client.a_3 = client.a_5.openDataInputStream();
            nameDY.b(client, new Thread(nameDY.a_3(client)));
            nameDY.c(client, new Thread(nameDY.a_4(client)));
            nameDY.c(client).start();
            nameDY.d(client).start();
            nameDY.a(client, System.currentTimeMillis());
            nameDY.a(client, new nameBH((byte) -27));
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

/*
 * Keeps the single network session: the socket streams, flags, key state and the thread handles
 * the connect, reader, pump and time-out tasks use. a(Client, Packet) frames each outgoing packet
 * as a command byte, a two-byte big-endian length and the payload, then passes every byte through
 * the write key stream. Incoming bytes go through a(Client, byte) on the read stream. Until a_7
 * switches the key in, bytes pass unchanged, and a_2 switches it out again with the socket closed,
 * so each connection starts unencoded.
 */
package c;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class Client {

    /**
     * The default target is the first entry of Main's host and port lists.
     */
    public static String host = Main.hosts[0];
    public static int port = Main.ports[0];
    public static byte status;
    public static boolean autoLogin;
    /**
     * Created eagerly, and get() always returns it, though the tests also build separate Clients.
     */
    private static final Client instance = new Client();

    public Handler a_4;
    public SocketConnection a_5;
    public DataOutputStream a_2;
    public DataInputStream a_3;
    public boolean a_6;
    public boolean b;
    public long a_11;
    public byte[] a_12;
    public int b_3;
    public int a_10;
    /**
     * The initial traffic text that GameScreen shows.
     */
    public String a_13 = "0.0Kb";
    private final ReaderTask reader = new ReaderTask(this);
    private final MessagePump pump = new MessagePump(this);
    private Thread timeoutThread;
    private Thread readerThread;
    private Thread pumpThread;
    private long connectTime;
    private boolean keyIn;
    private final int[] keyIndex = new int[2];

    public static Client get() {
        return instance;
    }

    /**
     * Returns at once, because the connect runs on a new thread; callers wait on Client.status or
     * on the key flag.
     */
    public final void a(String host, int port) {
        new Thread(new SocketConnectTask(this, host)).start();
    }

    /**
     * A full reset: it clears the flags and the pump's queue so nothing queued earlier is sent
     * later, and drops keyIn so the next connection starts unencoded, then closes the socket.
     */
    public final void a_2() {
        a_6 = false;
        b = false;
        keyIn = false;
        pump.clear();
        b();
    }

    /**
     * A failure while closing is ignored, and a_5 is null afterwards either way, so a second call
     * does nothing.
     */
    public final void b() {
        try {
            if (a_5 != null) {
                a_5.close();
            }
        } catch (IOException ignored) {
        }
        a_5 = null;
    }

    public static void a(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    public static void a(Client client, Packet packet) {
        byte[] payload = packet.payload();
        // Three header bytes precede the payload: for a 300-byte payload, frame[1] is 1 and
        // frame[2] is 44, since 300 = 1 * 256 + 44.
        byte[] frame = new byte[payload.length + 3];
        frame[0] = packet.command;
        frame[1] = (byte) (payload.length >> 8);
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        // Encoding advances the shared write position, so encoding and writing happen under one
        // lock. Two threads interleaving here would use key bytes out of step with the order the
        // frames reach the wire.
        synchronized (client) {
            for (int i = 0; i < frame.length; i++) {
                frame[i] = xor(client, frame[i], 1);
            }
            try {
                client.a_2.write(frame);
                client.a_2.flush();
                // a_10 counts the encoded bytes sent; an IOException is ignored and leaves the
                // count unchanged.
                client.a_10 += frame.length;
            } catch (IOException ignored) {
            }
        }
    }

    public static byte a(Client client, byte value) {
        return xor(client, value, 0);
    }

    // index 0 counts the bytes read, index 1 the bytes written
    private static byte xor(Client client, byte value, int direction) {
        if (!client.keyIn) {
            return value;
        }
        int at = client.keyIndex[direction];
        client.keyIndex[direction] = (at + 1) % client.a_12.length;
        return (byte) (value ^ client.a_12[at]);
    }

    public static boolean a_5(Client client) {
        return client.keyIn;
    }

    /**
     * Call only after a_12 holds the key. Both positions restart at 0, so the first byte in each
     * direction uses key byte 0.
     */
    public static void a_7(Client client) {
        client.keyIndex[0] = client.keyIndex[1] = 0;
        client.keyIn = true;
    }

    public static long a_6(Client client) {
        return client.connectTime;
    }

    public static void a(Client client, long time) {
        client.connectTime = time;
    }

    /**
     * These static accessors let the package's tasks reach the private reader, pump, connect time
     * and thread handles; the tests join the time-out thread through b(Client).
     */
    public static ReaderTask a_3(Client client) {
        return client.reader;
    }

    public static MessagePump a_4(Client client) {
        return client.pump;
    }

    public static void a(Client client, Thread timeout) {
        client.timeoutThread = timeout;
    }

    public static Thread b(Client client) {
        return client.timeoutThread;
    }

    public static void b(Client client, Thread reader) {
        client.readerThread = reader;
    }

    public static Thread c(Client client) {
        return client.readerThread;
    }

    public static void c(Client client, Thread pump) {
        client.pumpThread = pump;
    }

    public static Thread d(Client client) {
        return client.pumpThread;
    }
}

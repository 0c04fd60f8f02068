/*
 * Exercises the shared client against the server, with a handler that records every incoming
 * packet in heard. Each test starts from a reset client, and connect() waits until both the
 * connection and the key are in. read() runs a reader synchronously on a separate Client fed from
 * a byte array, to check how frames are parsed.
 */
package c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class NetworkTest {

    static final LinkedBlockingQueue<Packet> heard = new LinkedBlockingQueue<>();
    /**
     * Overriding only handle leaves disconnected as it is; reset() clears the current screen so it
     * starts no KeepAliveTask.
     */
    static final Handler handler = new Handler() {
        public void handle(Packet packet) {
            heard.add(packet);
        }
    };
    final Client session = Client.get();

    @BeforeClass
    public static void server() throws Exception {
        MainTest.startServer();
        Client.get().a_4 = handler;
    }

    @Before
    public void reset() {
        // a_2 closes any earlier link and empties the queue. A status of -1 makes the awaits see
        // only values set afterwards.
        Screen.a_6 = null;
        session.a_2();
        heard.clear();
        Client.status = -1;
    }

    void connect() throws Exception {
        session.a(Client.host, Client.port);
        MainTest.await(() -> Client.status == 1 && Client.a_5(session));
    }

    @Test
    public void refusedConnectFailsThenConnectSendsThePlainKeyRequestAndTheAnswerIsDecoded() throws Exception {
        // setProperty returns the old address for restoring. Port 1 is refused, so the test
        // expects status 2.
        String server = System.setProperty("server", "127.0.0.1:1");
        session.a(Client.host, Client.port);
        MainTest.await(() -> Client.status == 2);
        System.setProperty("server", server);
        connect();
        // The first message goes out unencoded with an empty payload.
        assertTrue(MainTest.printed("command -27, length 0: []"));
        // The 300-character name makes the login payload 302 + 4 + 7 = 313 bytes, so the length's
        // high byte is 1 and the low byte 57.
        String name = new String(new char[300]).replace('\0', 'n');
        Sender.get().login(name, "pw", "1.8.0");
        Packet answer = heard.poll(10, TimeUnit.SECONDS);
        assertEquals(Sender.LOGIN, answer.command);
        assertEquals(name, answer.reader().readUTF());
        // The echo has to be decoded back to the same name, and the traffic text has to have
        // changed.
        assertTrue(session.a_13.endsWith("Kb") && !session.a_13.equals("0.0Kb"));
    }

    @Test
    public void queuedLoginAndBurstGoOutInOrderOnceTheKeyIsInAndClosingClearsTheQueue() throws Exception {
        Sender.get().openItem(99);
        // Resetting empties the queue, so openItem(99) must never reach the server.
        session.a_2();
        Sender.get().login("bob", "pw", "1.8.0");
        new SendLoop(3, 7, 8).run();
        connect();
        // Waits until the tail of a useItem payload for 43, 7 and 8 has been printed exactly three
        // times (four split pieces).
        MainTest.await(() -> MainTest.out.toString().split("43, 0, 0, 0, 7, 0, 0, 0, 8]", -1).length == 4);
        assertTrue(MainTest.printed("bob..pw..1.8.0\ncommand 3, length 4: [0, 0, 0, 43]"));
        assertFalse(MainTest.printed("[0, 0, 0, 99]"));
    }

    // a reader on its own session, connected at the given time
    static void read(long connectTime, byte[] data) {
        // A fresh Client keeps key state and flags apart from the singleton; run() executes on
        // this thread and returns once the stream ends.
        Client client = new Client();
        client.a_3 = new DataInputStream(new ByteArrayInputStream(data));
        client.a_4 = handler;
        client.a_6 = true;
        Client.a(client, connectTime);
        Client.a_3(client).run();
    }

    @Test
    public void longLengthFormIsReadAndANegativeLengthEndsTheLink() throws Exception {
        read(0L, new byte[] {-32, 5, 0, 0, 0, 2, 9, 8});
        // The test expects the payload bytes 9 and 8 to be read as the short 0x0908 (2312), and
        // the end of the stream to report a disconnect, status 0.
        assertEquals(0x0908, heard.poll().reader().readShort());
        assertEquals(0, Client.status);
        // With a recent connect time and a length starting at -128, the test expects a failure,
        // status 2, and no packet delivered.
        read(System.currentTimeMillis(), new byte[] {-32, 5, -128, 0, 0, 0});
        assertEquals(2, Client.status);
        assertTrue(heard.isEmpty());
    }
}

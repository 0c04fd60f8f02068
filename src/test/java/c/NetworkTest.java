package c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

// The program's session, nameDY.a(), against the server stand-in; then the reader on made-up bytes.
public class NetworkTest {

    static final LinkedBlockingQueue<Object> heard = new LinkedBlockingQueue<>();
    static final nameBE handler = new nameBE() {
        public void a(nameBH packet) {
            heard.add(packet);
        }

        public void a() {
            heard.add("connected");
        }

        public void b() {
            heard.add("failed");
        }

        public void c() {
            heard.add("disconnected");
        }
    };
    final nameDY session = nameDY.a();

    @BeforeClass
    public static void server() throws Exception {
        Harness.startServer();
        nameDY.a().a_4 = handler;
    }

    @After
    public void close() {
        session.a_2();
        heard.clear();
    }

    private static Object next() throws InterruptedException {
        return heard.poll(10, TimeUnit.SECONDS);
    }

    private void connect() throws Exception {
        session.a(nameDY.b_6, nameDY.c_3);
        assertEquals("connected", next());
        Harness.await(() -> nameDY.a_5(session));
    }

    @Test
    public void connectSendsThePlainKeyRequest() throws Exception {
        connect();
        assertTrue(Harness.printed().contains("command -27, length 0: []"));
    }

    @Test
    public void refusedConnectReportsFailed() throws Exception {
        String server = System.getProperty("server");
        System.setProperty("server", "127.0.0.1:1");
        session.a(nameDY.b_6, nameDY.c_3);
        assertEquals("failed", next());
        System.setProperty("server", server);
    }

    @Test
    public void answerIsDecodedAndCountedAsTraffic() throws Exception {
        connect();
        String name = new String(new char[300]).replace('\0', 'n');
        nameBI.a().a(name, "pw", "1.8.0");
        nameBH answer = (nameBH) next();
        assertEquals(nameBI.LOGIN, answer.a);
        assertEquals(name, answer.a_2().readUTF());
        assertEquals("pw", answer.a_2().readUTF());
        assertTrue(session.a_13.endsWith("Kb") && !session.a_13.equals("0.0Kb"));
    }

    @Test
    public void queueWaitsForTheKeyAndClosingClearsIt() throws Exception {
        nameBI.a().h(99);
        session.a_2();
        nameBI.a().h(1);
        nameBI.a().h(2);
        connect();
        Harness.await(() -> Harness.printed().contains("[0, 0, 0, 1] ....\ncommand 3, length 4: [0, 0, 0, 2]"));
        assertFalse(Harness.printed().contains("[0, 0, 0, 99]"));
    }

    @Test
    public void burstSendsTheRequestThenEachUse() throws Exception {
        connect();
        nameBI.a().a("bob", "pw", "1.8.0");
        new Thread(new SendLoop(3, 7, 8)).start();
        Harness.await(() -> Harness.printed().split("43, 0, 0, 0, 7, 0, 0, 0, 8]", -1).length == 4);
        assertTrue(Harness.printed().contains("command 3, length 4: [0, 0, 0, 43]"));
    }

    // a reader over the bytes, on a session of its own that connected at the given time
    private static nameDY read(long connectTime, byte[] data) {
        nameDY client = new nameDY();
        client.a_3 = new DataInputStream(new ByteArrayInputStream(data));
        client.a_4 = handler;
        client.a_6 = true;
        nameDY.a(client, connectTime);
        nameDY.a_3(client).run();
        return client;
    }

    @Test
    public void longLengthFormIsReadAndANegativeLengthEndsTheLink() throws Exception {
        read(0L, new byte[] {-32, 5, 0, 0, 0, 2, 9, 8});
        assertArrayEquals(new byte[] {9, 8}, ((nameBH) next()).payload());
        assertEquals("disconnected", next());
        read(System.currentTimeMillis(), new byte[] {-32, 5, -128, 0, 0, 0});
        assertEquals("failed", next());
    }

    @Test
    public void keyIsUnchainedAndEachDirectionCyclesItsOwnIndex() throws Exception {
        // key {1, 2, 4} comes as {1, 1^2, 2^4}; then message 7 with {10, 20, 30, 40}, encoded
        nameDY client = read(0L, new byte[] {-27, 0, 4, 3, 1, 3, 6,
                7 ^ 1, 0 ^ 2, 4 ^ 4, 10 ^ 1, 20 ^ 2, 30 ^ 4, 40 ^ 1});
        assertArrayEquals(new byte[] {1, 2, 4}, client.a_12);
        assertArrayEquals(new byte[] {10, 20, 30, 40}, ((nameBH) next()).payload());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        client.a_2 = new DataOutputStream(written);
        nameDY.a(client, new nameBH((byte) 9).writeInt(5));
        assertArrayEquals(new byte[] {9 ^ 1, 0 ^ 2, 4 ^ 4, 0 ^ 1, 0 ^ 2, 0 ^ 4, 5 ^ 1}, written.toByteArray());
    }
}

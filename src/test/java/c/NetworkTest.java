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

    static final LinkedBlockingQueue<nameBH> heard = new LinkedBlockingQueue<>();
    static final nameBE handler = new nameBE() {
        public void handle(nameBH packet) {
            heard.add(packet);
        }
    };
    final nameDY session = nameDY.get();

    @BeforeClass
    public static void server() throws Exception {
        MainTest.startServer();
        nameDY.get().a_4 = handler;
    }

    @Before
    public void reset() {
        nameCX.a_6 = null;
        session.a_2();
        heard.clear();
        nameDY.status = -1;
    }

    void connect() throws Exception {
        session.a(nameDY.host, nameDY.port);
        MainTest.await(() -> nameDY.status == 1 && nameDY.a_5(session));
    }

    @Test
    public void refusedConnectFailsThenConnectSendsThePlainKeyRequestAndTheAnswerIsDecoded() throws Exception {
        String server = System.setProperty("server", "127.0.0.1:1");
        session.a(nameDY.host, nameDY.port);
        MainTest.await(() -> nameDY.status == 2);
        System.setProperty("server", server);
        connect();
        assertTrue(MainTest.printed("command -27, length 0: []"));
        String name = new String(new char[300]).replace('\0', 'n');
        nameBI.get().login(name, "pw", "1.8.0");
        nameBH answer = heard.poll(10, TimeUnit.SECONDS);
        assertEquals(nameBI.LOGIN, answer.command);
        assertEquals(name, answer.reader().readUTF());
        assertTrue(session.a_13.endsWith("Kb") && !session.a_13.equals("0.0Kb"));
    }

    @Test
    public void queuedLoginAndBurstGoOutInOrderOnceTheKeyIsInAndClosingClearsTheQueue() throws Exception {
        nameBI.get().openItem(99);
        session.a_2();
        nameBI.get().login("bob", "pw", "1.8.0");
        new SendLoop(3, 7, 8).run();
        connect();
        MainTest.await(() -> MainTest.out.toString().split("43, 0, 0, 0, 7, 0, 0, 0, 8]", -1).length == 4);
        assertTrue(MainTest.printed("bob..pw..1.8.0\ncommand 3, length 4: [0, 0, 0, 43]"));
        assertFalse(MainTest.printed("[0, 0, 0, 99]"));
    }

    // a reader over the bytes, on a session of its own that connected at the given time
    static void read(long connectTime, byte[] data) {
        nameDY client = new nameDY();
        client.a_3 = new DataInputStream(new ByteArrayInputStream(data));
        client.a_4 = handler;
        client.a_6 = true;
        nameDY.a(client, connectTime);
        nameDY.a_3(client).run();
    }

    @Test
    public void longLengthFormIsReadAndANegativeLengthEndsTheLink() throws Exception {
        read(0L, new byte[] {-32, 5, 0, 0, 0, 2, 9, 8});
        assertEquals(0x0908, heard.poll().reader().readShort());
        assertEquals(0, nameDY.status);
        read(System.currentTimeMillis(), new byte[] {-32, 5, -128, 0, 0, 0});
        assertEquals(2, nameDY.status);
        assertTrue(heard.isEmpty());
    }
}

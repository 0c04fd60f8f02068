package c;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import server.GameServer;

// What the tests share: the server stand-in on a free port, the "server" setting pointing at it,
// all that is printed from then on, and a wait for a condition.
final class Harness {

    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    static String printed() {
        return printed.toString();
    }

    static void startServer() throws Exception {
        System.setOut(new PrintStream(printed, true));
        ServerSocket probe = new ServerSocket(0);
        String port = String.valueOf(probe.getLocalPort());
        probe.close();
        new Thread(() -> {
            try {
                GameServer.main(new String[] {port});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        System.setProperty("server", "127.0.0.1:" + port);
        await(() -> printed().contains("port " + port));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50L);
        }
        assertTrue(condition.getAsBoolean());
    }
}

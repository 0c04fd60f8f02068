/*
 * Drives the booted MIDlet through its screens and checks both the screen state and the messages
 * the server printed. All output collects in one buffer, so checks may match text left by earlier
 * tests.
 */
package c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

// The real MIDlet, booted once headless against the server stand-in; tests run in name order.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainTest {

    /**
     * Never cleared, so printed() also searches output from earlier tests and from NetworkTest's
     * server.
     */
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static DisplayAccess screen;

    static boolean printed(String text) {
        return out.toString().contains(text);
    }

    /**
     * stdout is redirected before the server starts, because main prints its port line before
     * returning. The greedy (?s).* takes the last "port N" in the buffer, so after a second start
     * the newest port wins. The property "server" is what lib.Connector reads for socket
     * addresses.
     */
    static void startServer() throws Exception {
        System.setOut(new PrintStream(out, true));
        server.GameServer.main(new String[] {"0"});
        System.setProperty("server", "127.0.0.1:" + out.toString().replaceAll("(?s).*port (\\d+).*", "$1"));
    }

    /**
     * Polls up to 600 times at 50 ms, about 30 seconds, and then asserts, so a timeout fails the
     * test instead of hanging.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50L);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The server starts first so the address property exists before the MIDlet connects. The
     * system class loader lets the test read the MIDlet's static fields, such as GameCanvas.a.
     */
    @BeforeClass
    public static void boot() throws Exception {
        startServer();
        System.setProperty("java.awt.headless", "true");
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "c.Main"});
        screen = MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /**
     * Turns a game action back into a key code, because the canvas maps codes to actions itself.
     */
    static void press(int action) {
        GameCanvas.a.keyPressed(GameCanvas.a.getKeyCode(action));
    }

    @Test
    public void bootShowsTheLoginScreen() throws Exception {
        await(() -> GameCanvas.a_4 && screen.getCurrent() == GameCanvas.a && GameCanvas.a.a_2 instanceof LoginScreen);
        assertTrue(printed("AGENT: demo, PROVIDER: 1"));
    }

    @Test
    public void enteredTextGoesInTheFieldOnOk() throws Exception {
        // The tests rely on name order: right after boot row 0 is selected, so FIRE opens the user
        // field.
        press(Canvas.FIRE);
        await(() -> screen.getCurrent() instanceof TextBox);
        ((TextBox) screen.getCurrent()).setString("alice");
        // Simulates OK with a command of the same label and type; afterwards the canvas must be
        // current and full-screen again.
        screen.commandAction(new Command(Labels.ok, Command.OK, 1), screen.getCurrent());
        assertEquals("alice", ((LoginScreen) GameCanvas.a.a_2).fields[0].text);
        await(() -> screen.getCurrent() == GameCanvas.a && screen.isFullScreenMode());
    }

    @Test
    public void loginRowReachesTheGameAndADroppedLinkLogsInAgain() throws Exception {
        ((LoginScreen) GameCanvas.a.a_2).fields[1].setText("pw");
        // UP from row 0 wraps to the OK row.
        press(Canvas.UP);
        press(Canvas.FIRE);
        await(() -> GameCanvas.a.a_2 == GameScreen.a);
        // Each UTF string prints as two dots for its length bytes and then its text. The following
        // enterGame carries one 4-byte int.
        assertTrue(printed("alice..pw..1.8.0\ncommand 2, length 4"));
        // With autoLogin off, closing the socket should still lead through the login screen back
        // to the game.
        Client.autoLogin = false;
        Client.get().b();
        await(() -> Screen.a_2() instanceof LoginScreen);
        await(() -> Screen.a_2() == GameScreen.a);
        // its time-out ends before other tests connect
        Client.b(Client.get()).join();
    }

    @Test
    public void openUrlAsksThePlatformAndEndsTheMidlet() throws Exception {
        // An empty URL must leave the MIDlet running. A real one ends it, which is why this test
        // sorts after the tests that need the MIDlet.
        Main.openUrl("");
        assertSame(Main.instance, MIDletBridge.getCurrentMIDlet());
        Main.openUrl("http://example.invalid/");
        await(() -> printed("URL: http://example.invalid/")
                && MIDletBridge.getCurrentMIDlet() != Main.instance);
    }

    @Test
    public void registeredRecordIsFoundByItsKey() {
        Record record = new Record();
        record.id = 301;
        RecordRegistry.register(record);
        assertSame(record, RecordRegistry.lookup((short) 301));
    }

    @Test
    public void everyMarkTakesTheValueAndThousandthsShowADecimal() {
        FormattedValue formatted = new FormattedValue();
        formatted.unit = new Unit();
        formatted.unit.template = "# of #";
        formatted.value = 1500;
        assertEquals("1500 of 1500", formatted.text());
        // The cache is cleared before the type changes, and for type 64 the test expects 1500 to
        // show as 1.5.
        formatted.cached = null;
        formatted.unit.type = 64;
        assertEquals("1.5 of 1.5", formatted.text());
    }
}

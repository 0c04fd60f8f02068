package c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import lib.TextBox;

// Boots the real MIDlet once, headless; the tests run in the order of their names.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainTest {

    private static DisplayAccess screen;

    @BeforeClass
    public static void boot() throws Exception {
        Harness.startServer();
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--appclassloader", "system", "c.Main"});
        screen = MIDletBridge.getMIDletAccess().getDisplayAccess();
        Harness.await(() -> nameBA.a_4 && screen.getCurrent() == nameBA.a);
    }

    private static void press(int action) {
        nameBA.a.keyPressed(nameBA.a.getKeyCode(action));
    }

    @Test
    public void bootShowsTheLoginScreen() {
        assertTrue(Harness.printed().contains("AGENT: demo, PROVIDER: 1"));
        assertTrue(nameBA.a.a_2 instanceof nameFF);
    }

    @Test
    public void okPutsTheTypedTextInTheField() throws Exception {
        press(Canvas.FIRE);
        Harness.await(() -> screen.getCurrent() instanceof TextBox);
        ((TextBox) screen.getCurrent()).setString("alice");
        screen.commandAction(new Command(nameCP.aw, Command.OK, 1), screen.getCurrent());
        assertEquals("alice", ((nameFF) nameBA.a.a_2).fields[0].text);
        Harness.await(() -> screen.getCurrent() == nameBA.a && screen.isFullScreenMode());
    }

    @Test
    public void loginRowReachesTheGameAndADroppedLinkLogsInAgain() throws Exception {
        ((nameFF) nameBA.a.a_2).fields[0].a("bob");
        ((nameFF) nameBA.a.a_2).fields[1].a("pw");
        press(Canvas.UP);
        press(Canvas.FIRE);
        Harness.await(() -> nameBA.a.a_2 == nameBS.a);
        assertTrue(Harness.printed().contains("bob..pw..1.8.0"));
        assertTrue(Harness.printed().contains("command 2, length 4"));
        nameDY.c_4 = false;
        nameDY.a().b();
        Harness.await(() -> nameCX.a_2() instanceof nameFF);
    }

    @Test
    public void openUrlAsksThePlatformAndEndsTheMidlet() throws Exception {
        Main.openUrl("");
        assertSame(Main.instance, MIDletBridge.getCurrentMIDlet());
        Main.openUrl("http://example.invalid/");
        Harness.await(() -> Harness.printed().contains("URL: http://example.invalid/")
                && MIDletBridge.getCurrentMIDlet() != Main.instance);
    }
}

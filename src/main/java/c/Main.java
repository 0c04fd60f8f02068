/*
 * Starts the application as a MIDlet. The constructor reads two bundled text resources, shows a
 * login screen on the shared GameCanvas, and starts the canvas thread when GameCanvas.a_4 is
 * false. Static fields hold a server list and settings; the static block registers the class and
 * fills them with defaults, and the clears methods null them again. openUrl hands a link to the
 * platform and then ends the application.
 */
package c;

import java.io.InputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {

    /**
     * hosts, ports, flags and slots are filled as arrays of seven entries each, matched by index.
     */
    public static String[] hosts;
    public static int[] ports;
    public static byte[] flags;
    public static int[] slots;
    public static byte state;
    public static int port;
    public static String text;
    public static byte provider;
    public static String agent;
    public static Main instance;
    public static byte status;

    static {
        Static.regClass(56);
        cinitclone();
    }

    public Main() {
        // ReaderTask and SocketConnectTask call back into client.a_4, so it is set before anything
        // can connect.
        Client.get().a_4 = Handler.get();
        instance = this;
        agent = readResource("agent.txt");
        // If provider.txt cannot be read, readResource returns an empty string, and Byte.parseByte
        // then throws NumberFormatException out of the constructor.
        provider = Byte.parseByte(readResource("provider.txt"));
        System.out.println("AGENT: " + agent + ", PROVIDER: " + provider);
        LoginScreen.a = 0;
        Screen.a_6 = new LoginScreen();
        GameCanvas.get().a_2 = Screen.a_2();
        Display.getDisplay(this).setCurrent(GameCanvas.get());
        if (!GameCanvas.a_4) {
            new Thread(GameCanvas.get()).start();
        }
    }

    protected void startApp() {
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean arg0) {
    }

    /**
     * An empty url does nothing; otherwise platformRequest is made and the MIDlet destroys itself,
     * and any exception is only printed.
     */
    public static void openUrl(String url) {
        if (!url.equals("")) {
            try {
                instance.platformRequest(url);
                instance.notifyDestroyed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static String readResource(String resourceName) {
        InputStream stream = Resources.open("/" + resourceName);
        String result;
        try {
            // The buffer is sized by available() and filled by a single read, so the result holds
            // only what that one call delivered; any exception gives an empty string.
            byte[] data = new byte[stream.available()];
            stream.read(data);
            stream.close();
            result = new String(data, "UTF-8");
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    public static void _cinitclone() {
        hosts = new String[]{"203.0.113.10", "203.0.113.10", "203.0.113.10", "203.0.113.10", "203.0.113.10",
                "203.0.113.10", "203.0.113.10"};
        ports = new int[]{14445, 14445, 14445, 14445, 14445, 14445, 14445};
        flags = new byte[]{0, 0, 0, 1, 0, 0, 0};
        slots = new int[]{0, 1, 2, 3, 4, 5, 0};
        state = 1;
        port = 14445;
        text = "";
        provider = 0;
        status = 0;
    }

    /**
     * The class number is registered before the defaults are applied; the static block runs this
     * once at class load.
     */
    public static void cinitclone() {
        NHQuyet.regClass(37);
        _cinitclone();
    }

    /**
     * Resets the same fields as clears, including agent and instance, which _cinitclone does not
     * set.
     */
    public static void _clears() {
        hosts = null;
        ports = null;
        flags = null;
        slots = null;
        state = 0;
        port = 0;
        text = null;
        provider = 0;
        agent = null;
        instance = null;
        status = 0;
    }

    public static void clears() {
        hosts = null;
        ports = null;
        flags = null;
        slots = null;
        state = 0;
        port = 0;
        text = null;
        provider = 0;
        agent = null;
        instance = null;
        status = 0;
    }
}

/*
 * The default receiver of client events. An ENTER_GAME packet makes GameScreen current, and
 * connect, failure and disconnect set Client.status to 1, 2 and 0. A disconnect while the game
 * screen is current starts a KeepAliveTask on the shared client.
 */
package c;

public class Handler {

    private static final Handler instance = new Handler();

    public static Handler get() {
        return instance;
    }

    public void handle(Packet packet) {
        if (packet.command == Sender.ENTER_GAME) {
            Screen.a_6 = GameScreen.a;
        }
    }

    public void connected() {
        Client.status = 1;
    }

    public void failed() {
        Client.status = 2;
    }

    public void disconnected() {
        Client.status = 0;
        if (Screen.a_6 == GameScreen.a) {
            new Thread(new KeepAliveTask(Client.get())).start();
        }
    }
}

/*
 * Runs a repeating reconnect sequence on its own thread: show the login screen, call client.a_2(),
 * wait, connect, log in, then enter the game. It repeats while Client.autoLogin is true and the
 * current screen is not GameScreen.a.
 */
package c;

public final class KeepAliveTask implements Runnable {

    public Client client;

    public KeepAliveTask(Client client) {
        this.client = client;
    }

    public final void run() {
        do {
            try {
                Screen.showLogin();
                client.a_2();
                Thread.sleep(5000L);
                client.a(Client.host, Client.port);
                Main.status = Client.status;
                Sender.get().login(Account.user, Account.password, "1.8.0");
                Client.a(10000L);
                Sender.get().enterGame(Player.character);
                Client.a(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (Client.autoLogin && Screen.a_6 != GameScreen.a);
    }
}

package c;

public final class KeepAliveTask implements Runnable {

    public nameDY client;

    public KeepAliveTask(nameDY client) {
        this.client = client;
    }

    public final void run() {
        do {
            try {
                nameCX.showLogin();
                client.a_2();
                Thread.sleep(5000L);
                client.a(nameDY.host, nameDY.port);
                Main.status = nameDY.status;
                nameBI.get().login(nameDJ.user, nameDJ.password, "1.8.0");
                nameDY.a(10000L);
                nameBI.get().enterGame(nameBN.character);
                nameDY.a(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (nameDY.autoLogin && nameCX.a_6 != nameBS.a);
    }
}

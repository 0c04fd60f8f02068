package c;

public final class KeepAliveTask implements Runnable {

    public nameDY client;

    public KeepAliveTask(nameDY client) {
        this.client = client;
    }

    public final void run() {
        do {
            try {
                nameCX.m();
                client.a_2();
                Thread.sleep(5000L);
                client.a(nameDY.host, nameDY.port);
                Main.status = nameDY.status;
                nameBI.get().login(nameDJ.a_3, nameDJ.b_2, "1.8.0");
                nameDY.a(10000L);
                nameBI.get().enterGame(nameBN.a_8);
                nameDY.a(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (nameDY.autoLogin && nameCX.a_6 != nameBS.a);
    }
}

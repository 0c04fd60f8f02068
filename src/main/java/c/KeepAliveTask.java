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
                client.a(nameDY.b_6, nameDY.c_3);
                Main.status = nameDY.a_14;
                nameBI.a().login(nameDJ.a_3, nameDJ.b_2, "1.8.0");
                nameDY.a(10000L);
                nameBI.a().enterGame(nameBN.a_8);
                nameDY.a(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (nameDY.c_4 && nameCX.a_6 != nameBS.a);
    }
}

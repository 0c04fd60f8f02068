package c;

public class nameBE {

    private static final nameBE instance = new nameBE();

    public static nameBE get() {
        return instance;
    }

    public void handle(nameBH packet) {
        if (packet.command == nameBI.ENTER_GAME) {
            nameCX.a_6 = nameBS.a;
        }
    }

    public void connected() {
        nameDY.status = 1;
    }

    public void failed() {
        nameDY.status = 2;
    }

    public void disconnected() {
        nameDY.status = 0;
        if (nameCX.a_6 == nameBS.a) {
            new Thread(new KeepAliveTask(nameDY.get())).start();
        }
    }
}

package c;

public class nameBE {

    private static final nameBE instance = new nameBE();

    public static nameBE a_2() {
        return instance;
    }

    public void handle(nameBH packet) {
        if (packet.command == nameBI.ENTER_GAME) {
            nameCX.a_6 = nameBS.a;
        }
    }

    public void connected() {
        nameDY.a_14 = 1;
    }

    public void failed() {
        nameDY.a_14 = 2;
    }

    public void disconnected() {
        nameDY.a_14 = 0;
        if (nameCX.a_6 == nameBS.a) {
            new Thread(new KeepAliveTask(nameDY.a())).start();
        }
    }
}

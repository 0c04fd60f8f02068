package c;

public final class nameBI {

    public static final byte LOGIN = 1;
    public static final byte ENTER_GAME = 2;
    public static final byte OPEN_ITEM = 3;
    public static final byte USE_ITEM = 4;
    private static final nameBI instance = new nameBI();

    public static nameBI get() {
        return instance;
    }

    public final void login(String user, String password, String version) {
        send(new nameBH(LOGIN).writeUTF(user).writeUTF(password).writeUTF(version));
    }

    public final void enterGame(int character) {
        send(new nameBH(ENTER_GAME).writeInt(character));
    }

    public final void openItem(int id) {
        send(new nameBH(OPEN_ITEM).writeInt(id));
    }

    public final void useItem(int id, int first, int second) {
        send(new nameBH(USE_ITEM).writeInt(id).writeInt(first).writeInt(second));
    }

    private void send(nameBH packet) {
        nameDY.a_4(nameDY.get()).enqueue(packet);
    }
}

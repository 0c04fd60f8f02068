/*
 * Builds each request as a Packet and hands it to the shared client's MessagePump rather than the
 * socket, so requests can be made before a connection exists. The tests expect such queued packets
 * to go out once the key is in.
 */
package c;

public final class Sender {

    public static final byte LOGIN = 1;
    public static final byte ENTER_GAME = 2;
    public static final byte OPEN_ITEM = 3;
    public static final byte USE_ITEM = 4;
    private static final Sender instance = new Sender();

    public static Sender get() {
        return instance;
    }

    public final void login(String user, String password, String version) {
        send(new Packet(LOGIN).writeUTF(user).writeUTF(password).writeUTF(version));
    }

    /**
     * The payload is one int, 4 bytes.
     */
    public final void enterGame(int character) {
        send(new Packet(ENTER_GAME).writeInt(character));
    }

    public final void openItem(int id) {
        send(new Packet(OPEN_ITEM).writeInt(id));
    }

    /**
     * The payload is three ints, 12 bytes: id 43 with 7 and 8 ends in 0, 0, 0, 43, 0, 0, 0, 7, 0,
     * 0, 0, 8.
     */
    public final void useItem(int id, int first, int second) {
        send(new Packet(USE_ITEM).writeInt(id).writeInt(first).writeInt(second));
    }

    private void send(Packet packet) {
        Client.a_4(Client.get()).enqueue(packet);
    }
}

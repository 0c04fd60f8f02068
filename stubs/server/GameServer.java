package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Random;

// Stand-in for the game server: answers the key request with a new random key, then decodes each
// message, prints it (command, length, bytes, as text) and sends it back encoded (an echo).
// Usage: java server.GameServer <port>
public final class GameServer extends Thread {

    private final Socket socket;
    private byte[] key;
    private final int[] keyIndex = new int[2];

    private GameServer(Socket socket) {
        this.socket = socket;
    }

    public static void main(String[] args) throws IOException {
        ServerSocket listener = new ServerSocket(Integer.parseInt(args[0]));
        System.out.println("game server stand-in on port " + args[0]);
        while (true) {
            new GameServer(listener.accept()).start();
        }
    }

    public void run() {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] message = {xor(in.readByte(), 0), xor(in.readByte(), 0), xor(in.readByte(), 0)};
                message = Arrays.copyOf(message, 3 + ((message[1] & 255) << 8 | message[2] & 255));
                for (int i = 3; i < message.length; i++) {
                    message[i] = xor(in.readByte(), 0);
                }
                byte[] payload = Arrays.copyOfRange(message, 3, message.length);
                System.out.println("command " + message[0] + ", length " + payload.length + ": "
                        + Arrays.toString(payload) + " " + new String(payload, "ISO-8859-1").replaceAll("[^ -~]", "."));
                if (key == null) {
                    key = new byte[4 + new Random().nextInt(5)];
                    new Random().nextBytes(key);
                    message = new byte[4 + key.length];
                    message[0] = -27;
                    message[2] = (byte) (key.length + 1);
                    message[3] = (byte) key.length;
                    for (int i = 0; i < key.length; i++) {
                        message[4 + i] = (byte) (key[i] ^ (i == 0 ? 0 : key[i - 1]));
                    }
                } else {
                    for (int i = 0; i < message.length; i++) {
                        message[i] = xor(message[i], 1);
                    }
                }
                socket.getOutputStream().write(message);
            }
        } catch (IOException e) {
            System.out.println("connection closed");
        }
    }

    // index 0 counts the bytes read, index 1 the bytes written, once the key is out
    private byte xor(byte value, int direction) {
        if (key == null) {
            return value;
        }
        int at = keyIndex[direction];
        keyIndex[direction] = (at + 1) % key.length;
        return (byte) (value ^ key[at]);
    }
}

package server;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Random;

// Stand-in for the game server: answers the key request with a random key, then prints each message
// it decodes and echoes it encoded. Usage: GameServer <port, 0: any>
public final class GameServer extends Thread {

    private final ServerSocket listener;
    private byte[] key;
    private final int[] keyIndex = new int[2];

    private GameServer(ServerSocket listener) {
        this.listener = listener;
    }

    public static void main(String[] args) throws Exception {
        ServerSocket listener = new ServerSocket(Integer.parseInt(args[0]));
        new GameServer(listener).start();
        System.out.println("game server stand-in on port " + listener.getLocalPort());
    }

    // accepts one connection, hands the listener on and serves it
    public void run() {
        try {
            Socket socket = listener.accept();
            new GameServer(listener).start();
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
                    key = new byte[8];
                    new Random().nextBytes(key);
                    message = Arrays.copyOf(new byte[] {-27, 0, 9, 8}, 12);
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
        } catch (Exception closed) {
        }
    }

    private byte xor(byte value, int direction) {
        if (key == null) {
            return value;
        }
        int at = keyIndex[direction];
        keyIndex[direction] = (at + 1) % key.length;
        return (byte) (value ^ key[at]);
    }
}

package c;

import java.io.EOFException;
import java.io.IOException;

public final class ReaderTask implements Runnable {

    public nameDY client;

    public ReaderTask(nameDY client) {
        this.client = client;
    }

    public final void run() {
        int length;
        try {
            while (client.a_6) {
                byte opcode = client.a_3.readByte();
                if (nameDY.a_5(client)) {
                    opcode = nameDY.a(client, opcode);
                }

                // -32 marks a packet with a four-byte length after the real opcode
                if (opcode == -32) {
                    opcode = client.a_3.readByte();
                    if (nameDY.a_5(client)) {
                        opcode = nameDY.a(client, opcode);
                    }
                    length = (nameDY.a(client, client.a_3.readByte()) & 255) << 24
                            | (nameDY.a(client, client.a_3.readByte()) & 255) << 16
                            | (nameDY.a(client, client.a_3.readByte()) & 255) << 8
                            | nameDY.a(client, client.a_3.readByte()) & 255;
                } else if (nameDY.a_5(client)) {
                    length = (nameDY.a(client, client.a_3.readByte()) & 255) << 8
                            | nameDY.a(client, client.a_3.readByte()) & 255;
                } else {
                    length = client.a_3.readUnsignedShort();
                }

                if (length < 0) {
                    throw new IOException("invalid packet length");
                }

                // the buffer grows with the data actually received
                byte[] payload = new byte[Math.min(length, 4096)];
                int total = 0;
                int read = 0;
                while (read != -1 && total < length) {
                    if (total == payload.length) {
                        byte[] grown = new byte[payload.length
                                + Math.min(length - payload.length, payload.length)];
                        System.arraycopy(payload, 0, grown, 0, total);
                        payload = grown;
                    }
                    read = client.a_3.read(payload, total, payload.length - total);
                    if (read > 0) {
                        total += read;
                        client.b_3 += total == read ? read + 5 : read;
                        int traffic = client.b_3 + client.a_10;
                        client.a_13 = traffic / 1024 + "." + traffic % 1024 / 102 + "Kb";
                    }
                }
                if (total < length) {
                    throw new EOFException();
                }

                if (nameDY.a_5(client)) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] = nameDY.a(client, payload[i]);
                    }
                }

                client.a_11 = System.currentTimeMillis();
                nameBH packet = new nameBH(opcode, payload);
                if (packet.command == -27) {
                    storeKey(packet);
                } else {
                    client.a_4.handle(packet);
                }
            }
        } catch (Exception e) {
            if (client.a_6) {
                if (client.a_5 != null) {
                    client.b();
                }
                if (client.a_4 != null) {
                    if (System.currentTimeMillis() - nameDY.a_6(client) > 500L) {
                        client.a_4.disconnected();
                        return;
                    }
                    client.a_4.failed();
                }
            }
        }
    }

    public final void storeKey(nameBH packet) {
        try {
            byte length = packet.reader().readByte();
            client.a_12 = new byte[length];
            for (int i = 0; i < length; i++) {
                client.a_12[i] = packet.reader().readByte();
            }
            // each key byte is sent XORed with the previous one
            for (int i = 0; i < client.a_12.length - 1; i++) {
                client.a_12[i + 1] ^= client.a_12[i];
            }
            nameDY.a_7(client);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

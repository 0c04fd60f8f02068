/*
 * Reads framed packets from client.a_3 in a loop while client.a_6 stays true. Each frame is an
 * opcode, then a length, then a payload. When Client.a_5(client) is true, every byte passes
 * through Client.a first. Finished packets go to client.a_4.handle, except command -27, whose
 * payload sets client.a_12. Any exception ends the loop; if the client is still marked running, it
 * reports disconnected or failed.
 */
package c;

import java.io.EOFException;
import java.io.IOException;

public final class ReaderTask implements Runnable {

    public Client client;

    public ReaderTask(Client client) {
        this.client = client;
    }

    public final void run() {
        int length;
        try {
            while (client.a_6) {
                byte opcode = client.a_3.readByte();
                if (Client.a_5(client)) {
                    opcode = Client.a(client, opcode);
                }

                // -32 marks a packet with a four-byte length after the real opcode
                if (opcode == -32) {
                    opcode = client.a_3.readByte();
                    if (Client.a_5(client)) {
                        opcode = Client.a(client, opcode);
                    }
                    // The four length bytes are big-endian, and masking with 255 stops sign
                    // extension; e.g. bytes 0,0,1,0 give 256.
                    length = (Client.a(client, client.a_3.readByte()) & 255) << 24
                            | (Client.a(client, client.a_3.readByte()) & 255) << 16
                            | (Client.a(client, client.a_3.readByte()) & 255) << 8
                            | Client.a(client, client.a_3.readByte()) & 255;
                } else if (Client.a_5(client)) {
                    // The two-byte length is decoded byte by byte when decoding is on, and read
                    // raw as an unsigned short otherwise.
                    length = (Client.a(client, client.a_3.readByte()) & 255) << 8
                            | Client.a(client, client.a_3.readByte()) & 255;
                } else {
                    length = client.a_3.readUnsignedShort();
                }

                // Only the four-byte form can be negative, when its top bit is set.
                if (length < 0) {
                    throw new IOException("invalid packet length");
                }

                // the buffer grows with the data actually received
                byte[] payload = new byte[Math.min(length, 4096)];
                int total = 0;
                int read = 0;
                while (read != -1 && total < length) {
                    if (total == payload.length) {
                        // Each growth at most doubles the buffer and never goes past length; e.g.
                        // a length of 10000 grows 4096, then 8192, then 10000.
                        byte[] grown = new byte[payload.length
                                + Math.min(length - payload.length, payload.length)];
                        System.arraycopy(payload, 0, grown, 0, total);
                        payload = grown;
                    }
                    read = client.a_3.read(payload, total, payload.length - total);
                    if (read > 0) {
                        total += read;
                        // The first chunk of each packet adds 5 more to client.b_3.
                        client.b_3 += total == read ? read + 5 : read;
                        int traffic = client.b_3 + client.a_10;
                        // The text shows kilobytes and one digit from remainder/102; e.g. 2150
                        // bytes give 2 and 102/102, so "2.1Kb".
                        client.a_13 = traffic / 1024 + "." + traffic % 1024 / 102 + "Kb";
                    }
                }
                // A read of -1 stops the loop early, and a short payload is treated as end of
                // stream.
                if (total < length) {
                    throw new EOFException();
                }

                // Decoding runs only after the whole payload has arrived, over every byte.
                if (Client.a_5(client)) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] = Client.a(client, payload[i]);
                    }
                }

                client.a_11 = System.currentTimeMillis();
                Packet packet = new Packet(opcode, payload);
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
                    // More than 500 ms since Client.a_6(client) reports disconnected; otherwise
                    // failed is reported.
                    if (System.currentTimeMillis() - Client.a_6(client) > 500L) {
                        client.a_4.disconnected();
                        return;
                    }
                    client.a_4.failed();
                }
            }
        }
    }

    public final void storeKey(Packet packet) {
        try {
            // The length byte is signed, so a value above 127 makes new byte[] throw
            // NegativeArraySizeException, which this IOException handler does not catch and run's
            // handler receives.
            byte length = packet.reader().readByte();
            client.a_12 = new byte[length];
            for (int i = 0; i < length; i++) {
                client.a_12[i] = packet.reader().readByte();
            }
            // each key byte is sent XORed with the previous one
            for (int i = 0; i < client.a_12.length - 1; i++) {
                client.a_12[i + 1] ^= client.a_12[i];
            }
            // Client.a_7 runs only after the whole key is unchained; e.g. received bytes 5,3
            // become 5,6.
            Client.a_7(client);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

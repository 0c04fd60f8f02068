/*
 * Holds one message in one of two modes. An outgoing Packet collects its payload through chained
 * writeInt and writeUTF calls, and payload() returns the bytes written so far. An incoming Packet
 * wraps a received payload that reader() reads. In the outgoing mode reader() gives null; in the
 * incoming mode payload() is empty.
 */
package c;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {

    public byte command;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final DataOutputStream writer = new DataOutputStream(written);
    private DataInputStream reader;

    public Packet(byte command) {
        this.command = command;
    }

    public Packet(byte command, byte[] payload) {
        this(command);
        reader = new DataInputStream(new ByteArrayInputStream(payload));
    }

    public final DataInputStream reader() {
        return reader;
    }

    public final byte[] payload() {
        return written.toByteArray();
    }

    /**
     * Writes four big-endian bytes: 43 becomes 0, 0, 0, 43.
     */
    public final Packet writeInt(int value) {
        try {
            writer.writeInt(value);
        } catch (IOException ignored) {
        }
        return this;
    }

    /**
     * Writes a two-byte length and then the modified UTF-8 bytes, so "pw" becomes 0, 2, 'p', 'w'.
     * A string whose encoding exceeds 65535 bytes throws UTFDataFormatException, which is ignored
     * here.
     */
    public final Packet writeUTF(String value) {
        try {
            writer.writeUTF(value);
        } catch (IOException ignored) {
        }
        return this;
    }
}

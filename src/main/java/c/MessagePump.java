/*
 * Delivers queued packets to Client.a on its own thread. enqueue appends to the queue. run polls
 * every 10 ms while client.a_6 is true, and sends packets oldest first only while
 * Client.a_5(client) returns true; otherwise they stay queued.
 */
package c;

public final class MessagePump implements Runnable {

    public PacketQueue queue;
    public Client client;

    public MessagePump(Client client) {
        this.client = client;
        this.queue = new PacketQueue();
    }

    public final void clear() {
        queue.removeAllElements();
    }

    public final void enqueue(Packet packet) {
        queue.addElement(packet);
    }

    public final void run() {
        try {
            while (client.a_6) {
                if (Client.a_5(client)) {
                    while (queue.size() > 0) {
                        Packet packet = (Packet) queue.elementAt(0);
                        queue.removeElementAt(0);
                        Client.a(client, packet);
                    }
                }
                Thread.sleep(10L);
            }
        } catch (InterruptedException ignored) {
        }
    }
}

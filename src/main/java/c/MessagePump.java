package c;

public final class MessagePump implements Runnable {

    public nameBU queue;
    public nameDY client;

    public MessagePump(nameDY client) {
        this.client = client;
        this.queue = new nameBU();
    }

    public final void clear() {
        queue.removeAllElements();
    }

    public final void enqueue(nameBH packet) {
        queue.addElement(packet);
    }

    public final void run() {
        try {
            while (client.a_6) {
                if (nameDY.a_5(client)) {
                    while (queue.size() > 0) {
                        nameBH packet = (nameBH) queue.elementAt(0);
                        queue.removeElementAt(0);
                        nameDY.a(client, packet);
                    }
                }
                Thread.sleep(10L);
            }
        } catch (InterruptedException ignored) {
        }
    }
}

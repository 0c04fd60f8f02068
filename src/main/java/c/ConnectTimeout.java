/*
 * Waits ten seconds. If the client's flag b is still set, it resets the client and reports failure
 * to its handler. An interrupt during the wait cancels both.
 */
package c;

public final class ConnectTimeout implements Runnable {

    public final SocketConnectTask task;

    public ConnectTimeout(SocketConnectTask task) {
        this.task = task;
    }

    public final void run() {
        try {
            Thread.sleep(10000L);
        } catch (InterruptedException e) {
            return;
        }
        if (task.client.b) {
            task.client.a_2();
            task.client.a_4.failed();
        }
    }
}

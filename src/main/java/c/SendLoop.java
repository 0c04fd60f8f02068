/*
 * Selects and opens item 43, then sends useItem(43, param1, param2) count times with a 20 ms pause
 * after each; a count of zero or less sends nothing after the open.
 */
package c;

public final class SendLoop implements Runnable {

    public final int count;
    public final int param1;
    public final int param2;

    public SendLoop(int count, int param1, int param2) {
        this.count = count;
        this.param1 = param1;
        this.param2 = param2;
    }

    public final void run() {
        GameScreen.setItem(43);
        Sender.get().openItem(43);
        for (int i = 0; i < count; i++) {
            Sender.get().useItem(43, param1, param2);
            try {
                Thread.sleep(20L);
            } catch (InterruptedException ignored) {
            }
        }
    }
}

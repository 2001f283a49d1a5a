// Stand-in for the Google Play Billing library's SKU query time-out action (obfuscated name
// p2.w_2): tells the listener the query timed out (-3), with no list.
package p2;

public class w_2 implements Runnable {
    private final i_2 listener;

    public w_2(i_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(n_2.k, null);
    }
}

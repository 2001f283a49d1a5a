// Stand-in for the Google Play Billing library's consume time-out action (obfuscated name
// p2.v_2): tells the listener the consume timed out (-3), with the token asked about.
package p2;

public class v_2 implements Runnable {
    private final g_2 listener;
    private final f_2 params;

    public v_2(g_2 listener, f_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(n_2.k, params.a);
    }
}

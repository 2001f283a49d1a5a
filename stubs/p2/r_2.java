// Stand-in for the Google Play Billing library's consume request (obfuscated name p2.r_2).
// With no billing service nothing is consumed: the listener is told "billing unavailable" (3)
// with the token it was asked about.
package p2;

import java.util.concurrent.Callable;

public class r_2 implements Callable<Void> {
    private final f_2 params;
    private final g_2 listener;

    public r_2(b_2 client, f_2 params, g_2 listener) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(n_2.b, params.a);
        return null;
    }
}

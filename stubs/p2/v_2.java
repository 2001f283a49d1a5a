// Stand-in for the Google Play Billing library's consume time-out action (obfuscated name
// p2.v_2). Requests run at once here (p2.b_2.e), so no time-out passes and this never runs.
package p2;

public class v_2 implements Runnable {

    public v_2(g_2 listener, f_2 params) {
    }

    @Override
    public void run() {
    }
}

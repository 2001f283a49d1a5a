// Stand-in for the Google Play Billing library's SKU query time-out action (obfuscated name
// p2.w_2). Requests run at once here (p2.b_2.e), so no time-out passes and this never runs.
package p2;

public class w_2 implements Runnable {

    public w_2(i_2 listener) {
    }

    @Override
    public void run() {
    }
}

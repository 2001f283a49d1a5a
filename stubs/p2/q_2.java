// Stand-in for the Google Play Billing library's broadcast manager (obfuscated name p2.q_2):
// the context the purchases-updated receiver is registered with, and that receiver.
package p2;

import android.content.Context;

public class q_2 {
    public final Context a;
    public final p_2 b;

    public q_2(Context context) {
        this.a = context;
        this.b = new p_2(this);
    }
}

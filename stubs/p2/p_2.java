// Stand-in for the Google Play Billing library's purchases-updated broadcast receiver
// (obfuscated name p2.p_2): b is the "registered" flag, c the manager that owns it (whose b is
// this receiver). Only the Play Store sends that broadcast, and there is none here, so the
// stand-in reports nothing from it.
package p2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class p_2 extends BroadcastReceiver {
    public boolean b;
    public final q_2 c;

    public p_2(q_2 manager) {
        this.c = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

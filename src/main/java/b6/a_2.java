// The project's ad gate, F(context): true once the "Upgrade" preference "adUpgradecolor" is true
// (PurchaseDoneListener sets it after a purchase; default false). Every ad checks it.
package b6;

import android.content.Context;

public class a_2 {

    /** Whether ads are off: the app was upgraded (bought). */
    public static boolean F(Context context) {
        // Read on every call, so a purchase saved to "Upgrade" takes effect at the next check; a
        // missing key reads as false, so ads show.
        return context.getSharedPreferences("Upgrade", Context.MODE_PRIVATE)
                .getBoolean("adUpgradecolor", false);
    }
}

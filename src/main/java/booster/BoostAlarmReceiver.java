/*
 * A receiver with one step: a preference write on each broadcast it gets.
 */
package booster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The alarm the booster sets 100 s after optimizing: sets "booster" back to "1" in "app_prefs" so
 * the phone can be optimized again.
 */
public class BoostAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // commit writes before onReceive returns, so the value is saved even if the process ends
        // right after.
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("booster", "1").commit();
    }
}

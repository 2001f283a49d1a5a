/*
 * Receives DecoView event callbacks, but only the end callback acts. It writes straight into the
 * activity's public layouts, text and preferences, so those must be set before the event ends.
 */
package booster;

import android.view.View;

import com.belvilio.wifi.connect.app.FW_PhoneBooster.FW_PhoneBoosterActivity;

import com.hookedonplay.decoviewlib.events.DecoEvent;

/**
 * End of the optimize scan on the booster's arc: shows the result, keeps it under "value" in
 * "app_prefs" (the screen shows it while optimized) and labels the button "Optimized".
 */
public class ScanFinishListener implements DecoEvent.ExecuteEventListener {
    public final FW_PhoneBoosterActivity activity;

    public ScanFinishListener(FW_PhoneBoosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(DecoEvent decoEvent) {
    }

    @Override
    public void onEventEnd(DecoEvent decoEvent) {
        // Built once so the label and the stored copy always match; e.g. 512 gives "512 MB".
        String value = activity.getAvailableMemory() + " MB";
        activity.scanLayout.setVisibility(View.GONE);
        activity.optimizeLayout.setVisibility(View.VISIBLE);
        activity.centerText.setText(value);
        // commit is synchronous, so the saved text can be read as soon as this returns.
        activity.preferences.edit().putString("value", value).commit();
        // Same padding as the "Optimize" label.
        FW_PhoneBoosterActivity.optimizeButton.setText("           Optimized          ");
    }
}

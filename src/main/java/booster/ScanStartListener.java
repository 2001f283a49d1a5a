/*
 * Receives DecoView event callbacks on the booster arc, but only the start callback acts, and it
 * writes straight into the activity's public layout and text fields.
 */
package booster;

import android.view.View;

import com.belvilio.wifi.connect.app.FW_PhoneBooster.FW_PhoneBoosterActivity;

import com.hookedonplay.decoviewlib.events.DecoEvent;

/**
 * Start of the optimize scan on the booster's arc: shows the scanning state.
 */
public class ScanStartListener implements DecoEvent.ExecuteEventListener {
    public final FW_PhoneBoosterActivity activity;

    public ScanStartListener(FW_PhoneBoosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(DecoEvent decoEvent) {
        // Hides the optimize layout and shows the scan one, the reverse of what ScanFinishListener
        // does at the end.
        activity.optimizeLayout.setVisibility(View.GONE);
        activity.scanLayout.setVisibility(View.VISIBLE);
        activity.scanningText.setText("Scanning...");
    }

    @Override
    public void onEventEnd(DecoEvent decoEvent) {
    }
}

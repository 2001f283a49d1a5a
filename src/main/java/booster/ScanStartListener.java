package booster;

import android.view.View;

import com.belvilio.wifi.connect.app.FW_PhoneBooster.FW_PhoneBoosterActivity;

import q8.a_2;

/**
 * Start of the optimize scan on the booster's arc: shows the scanning state.
 */
public class ScanStartListener implements a_2.c_2 {
    public final FW_PhoneBoosterActivity activity;

    public ScanStartListener(FW_PhoneBoosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 decoEvent) {
        activity.optimizeLayout.setVisibility(View.GONE);
        activity.scanLayout.setVisibility(View.VISIBLE);
        activity.scanningText.setText("Scanning...");
    }

    @Override
    public void b(a_2 decoEvent) {
    }
}

/*
 * Connection callback for MapActivity: o0 ignores its bundle, and c0 ignores its int and calls d
 * on the activity's apiClient.
 */
package app.wifi.scan;

import android.os.Bundle;

import com.belvilio.wifi.connect.app.FW_Wifi_Map.MapActivity;

public class ConnectionCallbacks implements r4.d_2.a_2 {
    public final MapActivity activity;
    public ConnectionCallbacks(MapActivity activity) {
        this.activity = activity;
    }
    @Override
    public void o0(Bundle bundle) {

    }

    @Override
    public void c0(int i) {
        activity.apiClient.d();
    }
}

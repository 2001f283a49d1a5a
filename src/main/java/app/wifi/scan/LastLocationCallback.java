/*
 * Passes the newest location in a LocationResult to MapActivity.updateLocation by taking the last
 * entry of list n (index 2 of three, say), or null when n is empty.
 */
package app.wifi.scan;

import com.google.android.gms.location.LocationResult;
import com.belvilio.wifi.connect.app.FW_Wifi_Map.MapActivity;

public class LastLocationCallback extends q5.b_2 {
    public final MapActivity activity;

    public LastLocationCallback(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(LocationResult locationResult) {
        activity.updateLocation(locationResult.n.size() == 0 ? null : locationResult.n.get(locationResult.n.size() - 1));
    }

}

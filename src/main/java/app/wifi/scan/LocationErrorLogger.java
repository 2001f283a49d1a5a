/*
 * Logs field o of each result passed to j0 under the tag Location error; the activity given to the
 * constructor is not kept.
 */
package app.wifi.scan;

import android.util.Log;

import com.belvilio.wifi.connect.app.FW_Wifi_Map.MapActivity;

public class LocationErrorLogger implements r4.d_2.b_2 {

    public LocationErrorLogger(MapActivity activity) {
    }

    @Override
    public void j0(q4.b_2 result) {
        Log.d("Location error", "Location error " + result.o);
    }
}

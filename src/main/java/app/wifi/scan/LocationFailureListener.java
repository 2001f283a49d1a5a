/*
 * Handles the b(Exception) callback of a6.e_2 by writing the exception's message to the debug log
 * under the tag "Location error".
 */
package app.wifi.scan;

import android.util.Log;

import com.belvilio.wifi.connect.app.FW_Wifi_Map.MapActivity;

public class LocationFailureListener implements a6.e_2 {

    public LocationFailureListener(MapActivity activity) {
    }

    @Override
    public void b(Exception e) {
        // Only logs the failure, like LocationErrorLogger. Nothing is retried or shown to the user.
        Log.d("Location error", "Location error " + e.getMessage());
    }
}

package app.wifi.scan;

import com.belvilio.wifi.connect.app.FW_Wifi_Map.MapActivity;

/**
 * Holds the activity it was created with and defines no methods of its own.
 */
public class MapPointListener implements r5.b_2.c_2 {
    public final MapActivity activity;

    public MapPointListener(MapActivity activity) {
        this.activity = activity;
    }
}

/*
 * Holds only the MapActivity; LocationScanListener wraps it in n_2 and hands it to the map.
 */
package app.wifi.scan;

import com.belvilio.wifi.connect.app.FW_Wifi_Map.MapActivity;

public class MapActivityDelegate implements r5.b_2.a_2 {
    public final MapActivity activity;

    public MapActivityDelegate(MapActivity activity) {
        this.activity = activity;
    }

}

/*
 * Opens Map_Details_Activity for the marker passed to a. LocationScanListener stores the SSID,
 * security and frequency text in field n and ssid [bssid] in field o. So the title extra carries
 * the multi-line text and the position extra carries the SSID with its BSSID.
 */
package app.wifi.scan;

import android.content.Intent;

import com.belvilio.wifi.connect.app.FW_Wifi_Map.MapActivity;
import com.belvilio.wifi.connect.app.FW_Wifi_Map.Map_Details_Activity;

public class MapPointListener implements r5.b_2.c_2 {
    public final MapActivity activity;

    public MapPointListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(t5.c_2 marker) {
        // Opens the details screen with the clicked marker's title and snippet.
        Intent intent = new Intent(activity, Map_Details_Activity.class);
        intent.putExtra("title", marker.n);
        intent.putExtra("position", marker.o);
        activity.startActivity(intent);
    }
}

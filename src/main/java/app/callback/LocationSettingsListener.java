/*
 * Dialog button handler that opens the system location-source settings screen from the given
 * Wifi_NetworkActivity.
 */
package app.callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.belvilio.wifi.connect.app.FW_wifinetwork.Wifi_NetworkActivity;

public class LocationSettingsListener implements DialogInterface.OnClickListener {

    public final Wifi_NetworkActivity activity;

    public LocationSettingsListener(Wifi_NetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Started without a request code, so no result comes back to the activity when the user
        // returns.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

}

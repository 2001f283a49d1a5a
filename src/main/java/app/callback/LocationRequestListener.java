/*
 * Dialog button handler that closes the dialog and asks the system for the permissions held on the
 * given Wifi_NetworkActivity.
 */
package app.callback;

import android.content.DialogInterface;

import com.belvilio.wifi.connect.app.FW_wifinetwork.Wifi_NetworkActivity;

import androidx.core.app.ActivityCompat;

public class LocationRequestListener implements DialogInterface.OnClickListener {

    public final Wifi_NetworkActivity activity;

    public LocationRequestListener(Wifi_NetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // The activity's permission-result callback receives the outcome under request code 100.
        ActivityCompat.requestPermissions(activity, activity.permissions, 100);
    }

}

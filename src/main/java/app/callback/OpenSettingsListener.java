/*
 * Dialog button handler that closes the dialog and opens this app's own details page in system
 * settings, where its permissions can be changed.
 */
package app.callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.belvilio.wifi.connect.app.FW_wifinetwork.Wifi_NetworkActivity;

public class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final Wifi_NetworkActivity activity;

    public OpenSettingsListener(Wifi_NetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with the activity's package name targets this app's details page
        // rather than a general settings list.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Started for result with request code 101, so the activity's result callback runs when
        // the user comes back.
        activity.startActivityForResult(intent, 101);
    }

}

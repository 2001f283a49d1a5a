/*
 * Dialog click handler that opens the system location settings screen from Z_SplashActivity,
 * whichever button was pressed, since the button argument is ignored.
 */
package app.billing;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_SplashActivity;

public class LocationSettingsDialogListener implements DialogInterface.OnClickListener {

    /**
     * Used only as the Context that starts the settings screen.
     */
    public final Z_SplashActivity activity;

    public LocationSettingsDialogListener(Z_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}

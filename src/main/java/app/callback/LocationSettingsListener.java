package app.callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.belvilio.wifi.connect.app.MainScreen.MainActivity;

public class LocationSettingsListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public LocationSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike the other listeners, this leaves the dialog open and expects no result from the
        // location screen.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

}

package app.callback;

import android.content.DialogInterface;

import com.belvilio.wifi.connect.app.MainScreen.MainActivity;

import compat.PermissionHelper;

public class LocationRequestListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public LocationRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Request code 100 goes with the request, so the result can be matched to it.
        PermissionHelper.request(activity, activity.permissions, 100);
    }

}

package app.callback;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belvilio.wifi.connect.app.MainScreen.MainActivity;
import com.belvilio.wifi.connect.app.MainScreen.StartActivity;

import java.util.List;

public class PermissionsListener implements MultiplePermissionsListener {

    public final StartActivity activity;

    public PermissionsListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // MainActivity opens only when every requested permission is granted; otherwise the user
        // stays on StartActivity with no message.
        if (report.areAllPermissionsGranted()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        report.isAnyPermissionPermanentlyDenied();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues without showing any rationale, so the system prompt is shown again.
        token.continuePermissionRequest();
    }

}

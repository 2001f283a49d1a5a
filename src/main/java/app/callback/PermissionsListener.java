/*
 * Dexter multi-permission callback for the splash screen. Once the report shows every requested
 * permission granted, it starts MainActivity. When Dexter asks for a rationale, it continues the
 * request without showing one.
 */
package app.callback;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belvilio.wifi.connect.app.MainScreen.MainActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_SplashActivity;

import java.util.List;

public class PermissionsListener implements MultiplePermissionsListener {

    public final Z_SplashActivity activity;

    public PermissionsListener(Z_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // MainActivity opens only when every requested permission is granted; otherwise the user
        // stays on Z_SplashActivity with no message.
        if (report.areAllPermissionsGranted()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        report.isAnyPermissionPermanentlyDenied();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token makes Dexter show the system prompt again instead of waiting on a
        // custom rationale; Dexter expects either this or a cancel, or the request stays pending.
        token.continuePermissionRequest();
    }

}

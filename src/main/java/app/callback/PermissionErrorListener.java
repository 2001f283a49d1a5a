/*
 * Dexter error callback for the splash screen's permission request: any request error shows a
 * short toast, with no retry and no navigation.
 */
package app.callback;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_SplashActivity;

public class PermissionErrorListener implements PermissionRequestErrorListener {

    public final Z_SplashActivity activity;

    public PermissionErrorListener(Z_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        // The DexterError is not inspected, so every error kind gives the same message.
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }

}

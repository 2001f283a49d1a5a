package app.callback;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.belvilio.wifi.connect.app.MainScreen.StartActivity;

public class PermissionErrorListener implements PermissionRequestErrorListener {

    public final StartActivity activity;

    public PermissionErrorListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        // The error value is not inspected; the application context keeps the toast from depending
        // on the activity window.
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }

}

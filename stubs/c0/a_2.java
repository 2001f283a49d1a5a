// Stand-in for androidx.core.app.ActivityCompat (obfuscated name c0.a_2): the two members the
// app calls, handed on to ActivityCompat.
package c0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a_2 {

    /** requestPermissions. */
    public static void e(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** shouldShowRequestPermissionRationale. */
    public static boolean f(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}

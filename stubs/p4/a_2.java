// Stand-in for the Google Mobile Ads SDK's logging helper (obfuscated name p4.a_2): writes the
// message and the exception to the log.
package p4;

import android.util.Log;

public final class a_2 {

    private static final String TAG = "Ads";

    private a_2() {
    }

    public static void B3(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void L3(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void R3(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}

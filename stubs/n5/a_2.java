// Stand-in for the Google Play Billing library's internal logging and response-bundle helper
// (obfuscated name n5.a_2): e logs verbose, f logs a warning, a reads a response bundle's
// code, d its debug message.
package n5;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** The bundle's RESPONSE_CODE; 6 (ERROR) when there is no bundle or no code. */
    public static int a(Bundle response, String tag) {
        if (response == null) {
            return 6;
        }
        return response.getInt("RESPONSE_CODE", 6);
    }

    /** The bundle's DEBUG_MESSAGE, or "" when there is none. */
    public static String d(Bundle response, String tag) {
        if (response == null) {
            return "";
        }
        String message = response.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}

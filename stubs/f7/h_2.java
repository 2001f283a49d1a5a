// Stand-in for Firebase's FirebaseApp (obfuscated name f7.h_2): g(context) is initializeApp;
// there is nothing to initialize, so it hands back the one default app.
package f7;

import android.content.Context;

public class h_2 {

    private static h_2 defaultApp;

    public static synchronized h_2 g(Context context) {
        if (defaultApp == null) {
            defaultApp = new h_2();
        }
        return defaultApp;
    }
}

// Stand-in for Firebase's FirebaseApp (obfuscated name f7.h_2): g(context) is initializeApp;
// there is nothing to initialize.
package f7;

import android.content.Context;

public class h_2 {

    public static void g(Context context) {
    }
}

// Stand-in for Google Play services' LocationServices (obfuscated name q5.c_2): a is the location
// API (its client provides no sign-in), b the settings API.
package q5;

import android.content.Context;
import android.os.Looper;

public final class c_2 {

    public static final r4.a_2<r4.a_2.d_2.c_2> a = new r4.a_2<>("LocationServices.API",
            new r4.a_2.a_3<r4.a_2.f_2, r4.a_2.d_2.c_2>() {
                @Override
                public r4.a_2.f_2 a(Context context, Looper looper, t4.d_2 settings,
                        r4.a_2.d_2.c_2 options, r4.d_2.a_2 callbacks, r4.d_2.b_2 failedListener) {
                    return () -> false;
                }
            }, new Object());

    public static final k5.y_2 b = new k5.y_2();

    private c_2() {
    }
}

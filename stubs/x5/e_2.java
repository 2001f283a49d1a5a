// Stand-in for Google Play services' sign-in API holder (obfuscated name x5.e_2): c is the
// sign-in client builder, e the sign-in API. No client here provides sign-in.
package x5;

import android.content.Context;
import android.os.Looper;

public final class e_2 {

    public static final r4.a_2.a_3<y5.a_2, a_2> c = new r4.a_2.a_3<y5.a_2, a_2>() {
        @Override
        public y5.a_2 a(Context context, Looper looper, t4.d_2 settings, a_2 options,
                r4.d_2.a_2 callbacks, r4.d_2.b_2 failedListener) {
            return () -> false;
        }
    };

    public static final r4.a_2<a_2> e = new r4.a_2<>("SignIn.API", c, new Object());

    private e_2() {
    }
}

// Stand-in for Google Play services' SettingsClient (obfuscated name q5.h_2): the location
// settings client of an activity; its check (q5.i0_2) is plain.
package q5;

import android.app.Activity;

public class h_2 extends r4.c_2<r4.a_2.d_2.c_2> {

    public h_2(Activity activity) {
    }
}

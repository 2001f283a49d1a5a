// Stand-in for Google Play services' FusedLocationProviderClient (obfuscated name q5.a_2): the
// location client of an activity. Its last-location call is q5.n0_2; its update registration
// (q5.i_2) hands on to the platform's GPS updates.
package q5;

import android.app.Activity;
import android.content.Context;

public class a_2 extends r4.c_2<r4.a_2.d_2.c_2> {

    final Context context;

    public a_2(Activity activity) {
        this.context = activity;
    }
}

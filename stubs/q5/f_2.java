// Stand-in for Google Play services' LocationSettingsResult (obfuscated name q5.f_2): the outcome
// of a settings check; m is its status.
package q5;

import com.google.android.gms.common.api.Status;

public final class f_2 implements r4.h_2 {

    public final Status m;

    public f_2(Status m) {
        this.m = m;
    }
}

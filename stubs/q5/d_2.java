// Stand-in for Google Play services' LocationSettingsRequest (obfuscated name q5.d_2): the
// location requests whose settings are to be checked, with two flags and an optional
// configuration. The stand-in's settings check (k5.x_2, q5.i0_2) does not look at them.
package q5;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class d_2 {

    public d_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
    }
}

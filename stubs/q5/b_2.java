// Stand-in for Google Play services' LocationCallback (obfuscated name q5.b_2): a(result) is
// called with each location update.
package q5;

import com.google.android.gms.location.LocationResult;

public abstract class b_2 {

    public void a(LocationResult result) {
    }
}

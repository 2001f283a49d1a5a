// Stand-in for Google Play services' get-last-location call (obfuscated name q5.n0_2): completes
// the task with the platform LocationManager's last known location, from the GPS provider or
// else the network provider (null when neither has one). Without the location permission the
// platform refuses, and the task fails with that SecurityException.
package q5;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.function.Consumer;

public final class n0_2 implements Consumer<a6.j_2<Location>> {

    private final a_2 client;

    public n0_2(a_2 client) {
        this.client = client;
    }

    @Override
    public void accept(a6.j_2<Location> source) {
        LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        Location location;
        try {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            source.c(e);
            return;
        }
        source.b(location);
    }
}

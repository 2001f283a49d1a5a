// Stand-in for Google Play services' unregister call for location updates (obfuscated name
// q5.j_2). Hands on to the platform: removes the GPS listener that its register call (q5.i_2)
// left with it, and reports success.
package q5;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.function.Consumer;

public final class j_2 implements Consumer<a6.j_2<Boolean>> {

    private final a_2 client;
    LocationListener listener;

    public j_2(a_2 client, s4.j_2<b_2> holder) {
        this.client = client;
    }

    @Override
    public void accept(a6.j_2<Boolean> source) {
        if (listener != null) {
            ((LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
        source.b(true);
    }
}

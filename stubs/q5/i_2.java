// Stand-in for Google Play services' register call for location updates (obfuscated name q5.i_2).
// Hands on to the platform: a listener on the LocationManager's GPS provider, at the request's
// interval, on the holder's looper, gives each fix to the callback as a LocationResult; the
// listener is left with the unregister call (q5.j_2). Without the location permission the
// platform refuses, and the task fails with that SecurityException.
package q5;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.function.Consumer;

public final class i_2 implements Consumer<a6.j_2<Void>> {

    private final a_2 client;
    private final j_2 unregister;
    private final b_2 callback;
    private final k5.t_2 request;
    private final s4.j_2<b_2> holder;

    public i_2(a_2 client, j_2 unregister, b_2 callback, Object extra, k5.t_2 request,
            s4.j_2<b_2> holder) {
        this.client = client;
        this.unregister = unregister;
        this.callback = callback;
        this.request = request;
        this.holder = holder;
    }

    @Override
    public void accept(a6.j_2<Void> source) {
        LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = location -> callback.a(new LocationResult(Collections.singletonList(location)));
        try {
            // Only the interval comes from the request. The fused provider also applies the
            // request's priority, fastest interval and other settings, which are not passed on
            // here.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.request.getInterval(), 0f,
                    listener, holder.looper);
        } catch (SecurityException e) {
            source.c(e);
            return;
        }
        unregister.listener = listener;
        source.b(null);
    }
}

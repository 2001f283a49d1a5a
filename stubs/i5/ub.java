// Stand-in for a Google Play services helper class (obfuscated name i5.ub) whose members the
// project calls: c(executor, callable) is Tasks.call (runs the callable on the executor and
// completes a task with its result or its exception); b is the shared bitmap descriptor factory;
// f and g are CameraUpdateFactory.newLatLng and newLatLngZoom.
package i5;

import com.google.android.gms.maps.model.LatLng;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ub {

    /** The bitmap descriptor factory. */
    public static l5.f_2 b = new l5.f_2();

    private ub() {
    }

    public static <T> a6.i_2<T> c(Executor executor, final Callable<T> callable) {
        final a6.j_2<T> source = new a6.j_2<>();
        executor.execute(() -> {
            try {
                source.b(callable.call());
            } catch (Exception e) {
                source.c(e);
            }
        });
        return source.a;
    }

    /** Moves the camera to the point, keeping the zoom (newLatLng). */
    public static r5.a_2 f(LatLng latLng) {
        return new r5.a_2(latLng, Float.NaN);
    }

    /** Moves the camera to the point at the zoom (newLatLngZoom). */
    public static r5.a_2 g(LatLng latLng, float zoom) {
        return new r5.a_2(latLng, zoom);
    }
}

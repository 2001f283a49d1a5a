// Stand-in for Google Play services' GoogleApiManager (obfuscated name s4.g_2): takes listener
// registrations. D is its handler on the main looper: message 8 (an s4.r1_2) runs the
// registration; y counts sign-ins (none here); g(source, methodKey, api) is bookkeeping that
// this stand-in does not need.
package s4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public final class g_2 {

    public final Handler D = new Handler(Looper.getMainLooper(), msg -> {
        // Only message 8 is handled here, while the GoogleApiManager handler handles many other
        // message codes.
        if (msg.what != 8) {
            return false;
        }
        ((r1_2) msg.obj).task.run();
        return true;
    });

    public final AtomicInteger y = new AtomicInteger();

    public void g(a6.j_2<?> source, int methodKey, r4.c_2<?> api) {
    }
}

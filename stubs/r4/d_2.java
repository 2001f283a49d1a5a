// Stand-in for Google Play services' GoogleApiClient (obfuscated name r4.d_2). a is the set of
// every client built; d() connects; e(call) enqueues a call and returns it. Nested listeners:
//   a_2  ConnectionCallbacks: o0(bundle) connected, c0(cause) connection suspended
//   b_2  OnConnectionFailedListener: j0(result)
package r4;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class d_2 {

    public static final Set<d_2> a = Collections.newSetFromMap(new WeakHashMap<>());

    /** connect. */
    public abstract void d();

    /** enqueue. */
    public abstract <T extends BasePendingResult<?>> T e(T call);

    public interface a_2 {
        void o0(Bundle connectionHint);

        void c0(int cause);
    }

    public interface b_2 {
        void j0(q4.b_2 result);
    }
}

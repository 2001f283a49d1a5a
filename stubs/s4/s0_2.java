// Stand-in for Google Play services' GoogleApiClient implementation (obfuscated name s4.s0_2).
// Plain: d() (connect) tells the connection callbacks they are connected, on the client's looper;
// e(call) returns the call, whose result it already holds (k5.x_2). h(clients, signInOnly) is the
// sign-in mode: 3 (none) unless a client provides sign-in, then 2 if sign-in only, else 1.
// context is the context the client was built with.
package s4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

public final class s0_2 extends r4.d_2 {

    public final Context context;
    private final Handler handler;
    private final List<r4.d_2.a_2> callbacks;

    public s0_2(Context context, Lock lock, Looper looper, t4.d_2 settings, q4.e_2 availability,
            r4.a_2.a_3<? extends y5.a_2, x5.a_2> signInBuilder, Map<r4.a_2<?>, Boolean> optional,
            List<r4.d_2.a_2> callbacks, List<r4.d_2.b_2> failedListeners,
            Map<Object, r4.a_2.f_2> clients, int autoManageId, int signInMode,
            ArrayList<r2_2> clientCallbacks) {
        this.context = context;
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
    }

    public static int h(Iterable<? extends r4.a_2.f_2> clients, boolean signInOnly) {
        for (r4.a_2.f_2 client : clients) {
            if (client.d()) {
                return signInOnly ? 2 : 1;
            }
        }
        return 3;
    }

    @Override
    public void d() {
        // Every callback hears onConnected with a null hint and no client really connects, so
        // failed listeners never hear of a failure, as they can after GoogleApiClient.connect.
        handler.post(() -> {
            for (r4.d_2.a_2 callback : callbacks) {
                callback.o0(null);
            }
        });
    }

    @Override
    public <T extends BasePendingResult<?>> T e(T call) {
        return call;
    }
}

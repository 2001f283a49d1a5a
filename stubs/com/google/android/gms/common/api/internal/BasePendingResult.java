// Stand-in for Google Play services' BasePendingResult (its members are obfuscated): the result
// of a call made through a GoogleApiClient (r4.d_2). The app delivers the result to its callback
// by hand, under the lock b:
//   k  true once the result was consumed        l  true once the call was cancelled
//   d() isReady                                  f() the result (marks it consumed)
//   c  the main-looper handler: message 1 with Pair(callback, result) runs callback.a(result)
//   g  where the app parks its callback until the result is set (never here: k5.x_2 sets it at once)
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

public abstract class BasePendingResult<R extends r4.h_2> {

    public final Object b = new Object();

    public final Handler c = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what != 1) {
            return false;
        }
        Pair<?, ?> pair = (Pair<?, ?>) msg.obj;
        ((r4.i_2) pair.first).a((r4.h_2) pair.second);
        return true;
    });

    public r4.i_2 g;
    public boolean k;
    public boolean l;

    private R result;

    /** isReady: true once the result is set. */
    public boolean d() {
        synchronized (b) {
            return result != null;
        }
    }

    /** The result; the pending result counts as consumed from then on. */
    public R f() {
        synchronized (b) {
            k = true;
            return result;
        }
    }

    /** Sets the result. */
    public void setResult(R value) {
        synchronized (b) {
            // This stub overwrites any earlier result and notifies no callback, while Play
            // services refuses a second or consumed result and hands it to a waiting callback.
            result = value;
        }
    }
}

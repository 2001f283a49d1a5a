// Stand-in for the Google Maps SDK's map fragment delegate (obfuscated name r5.k_2): the
// lifecycle delegate of a created SupportMapFragment. b.t0(callback) is getMapAsync: the
// callback gets the fragment's map on the main looper.
package r5;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class k_2 implements b5.c_2 {

    public final Delegate b;

    public k_2(b_2 map) {
        this.b = new Delegate(map);
    }

    public static final class Delegate {

        private final b_2 map;

        Delegate(b_2 map) {
            this.map = map;
        }

        public void t0(final j_2 callback) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> callback.a.r(map));
        }
    }
}

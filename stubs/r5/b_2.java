// Stand-in for the Google Maps SDK's GoogleMap (obfuscated name r5.b_2): the map that
// SupportMapFragment hands to its r5.d_2 callbacks. It draws nothing; it keeps what the app does
// with it: the markers added (each kept as the t5.c_2 it was added with), the camera position,
// the my-location switch, the UI settings (c()) and the info-window click listener. Members:
//   a(options)  addMarker            b(update)  animateCamera (applied at once)
//   c()         getUiSettings        a          the map delegate (see Delegate)
// Nested listener interfaces: a_2 and b_3 (no methods are called on them), c_2 the info-window
// click listener.
package r5;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {

    public final Delegate a = new Delegate();

    private final g_2 uiSettings = new g_2();

    /** addMarker. */
    public void a(t5.c_2 options) {
        // The library's addMarker returns the new Marker. Here nothing is returned, and the
        // options object itself is what is kept and later handed to the info-window listener.
        a.markers.add(options);
    }

    /** animateCamera: the camera moves at once. */
    public void b(r5.a_2 update) {
        a.move(update);
    }

    /** getUiSettings: the map's one settings object. */
    public g_2 c() {
        return uiSettings;
    }

    /** The state the map keeps, and the delegate members the app calls. */
    public static final class Delegate {

        /** The markers added, in order. */
        public final List<t5.c_2> markers = new ArrayList<>();

        /** The camera position: target (null until the camera moves) and zoom. */
        public LatLng target;
        public float zoom;

        /** setMyLocationEnabled. */
        public boolean myLocationEnabled;

        /** The info-window click listener, or null. */
        public c_2 infoWindowClickListener;

        /** moveCamera, with the wrapped r5.a_2. */
        public void S2(b5.b_2 update) throws RemoteException {
            move((r5.a_2) update.value);
        }

        public void R0(m_2 listener) throws RemoteException {
        }

        /** setMyLocationEnabled. */
        public void E3(boolean enabled) throws RemoteException {
            myLocationEnabled = enabled;
        }

        /** setOnInfoWindowClickListener. */
        public void L1(h_2 listener) throws RemoteException {
            infoWindowClickListener = listener.a;
        }

        public void E2(n_2 listener) throws RemoteException {
        }

        void move(r5.a_2 update) {
            target = update.target;
            if (!Float.isNaN(update.zoom)) {
                zoom = update.zoom;
            }
        }
    }

    public interface a_2 {
    }

    public interface b_3 {
    }

    public interface c_2 {
        /** onInfoWindowClick, with the marker as it was added. */
        void a(t5.c_2 marker);
    }
}

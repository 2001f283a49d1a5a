// Stand-in for the Google Maps SDK's CameraUpdate (obfuscated name r5.a_2): moves the camera to
// target, and to zoom unless zoom is NaN (then the zoom stays). a wraps the update for the map
// delegate (r5.b_2.a.S2). Made by i5.ub.f (newLatLng) and i5.ub.g (newLatLngZoom).
package r5;

import com.google.android.gms.maps.model.LatLng;

public final class a_2 {

    public final b5.b_2 a;
    public final LatLng target;
    public final float zoom;

    public a_2(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.a = new b5.b_2(this);
    }
}

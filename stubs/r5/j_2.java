// Stand-in for the Google Maps SDK's wrapper of an OnMapReadyCallback (obfuscated name r5.j_2), as
// given to the fragment delegate's t0; a is the callback.
package r5;

public final class j_2 {

    public final d_2 a;

    public j_2(d_2 a) {
        this.a = a;
    }
}

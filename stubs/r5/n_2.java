// Stand-in for the Google Maps SDK's wrapper of a map listener (obfuscated name r5.n_2), as given
// to the map delegate's E2; the map calls no listener of this kind, so it is not kept.
package r5;

public final class n_2 {

    public n_2(b_2.a_2 a) {
    }
}

// Stand-in for the Google Maps SDK's wrapper of a map listener (obfuscated name r5.n_2), as given
// to the map delegate's E2; a is the listener.
package r5;

public final class n_2 {

    public final b_2.a_2 a;

    public n_2(b_2.a_2 a) {
        this.a = a;
    }
}

// Stand-in for the Google Maps SDK's wrapper of an info-window click listener (obfuscated name
// r5.h_2), as given to the map delegate's L1; a is the listener.
package r5;

public final class h_2 {

    public final b_2.c_2 a;

    public h_2(b_2.c_2 a) {
        this.a = a;
    }
}

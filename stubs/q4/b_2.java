// Stand-in for Google Play services' ConnectionResult (obfuscated name q4.b_2): why a client
// could not connect; o is the error code.
package q4;

public final class b_2 {

    public final int o;

    public b_2(int o) {
        this.o = o;
    }
}

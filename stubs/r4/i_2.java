// Stand-in for Google Play services' ResultCallback (obfuscated name r4.i_2): a(result) receives
// the result of a pending call.
package r4;

public interface i_2 {
    void a(h_2 result);
}

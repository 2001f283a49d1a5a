// Stand-in for Google Play services' sign-in client (obfuscated name y5.a_2): a client of the
// sign-in API (x5.e_2).
package y5;

public interface a_2 extends r4.a_2.f_2 {
}

// Stand-in for the Google Play Billing library's BillingClientStateListener (obfuscated name
// p2.c_2): told the result of the connection setup.
package p2;

public interface c_2 {
    void a(e_2 result);
}

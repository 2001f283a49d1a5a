// Stand-in for the Google Play Billing library's ConsumeResponseListener (obfuscated name
// p2.g_2): told the result of a consume and the purchase token.
package p2;

public interface g_2 {
    void a(e_2 result, String purchaseToken);
}

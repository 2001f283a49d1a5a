// Stand-in for the Google Play Billing library's BillingClient (obfuscated name p2.a_2):
// the abstract client; a() tells whether it is connected and ready.
package p2;

public abstract class a_2 {
    public abstract boolean a();
}

// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (obfuscated name w3.l_2):
// events of a full-screen ad being shown. Every method is optional.
package w3;

public abstract class l_2 {

    /** The ad was dismissed (onAdDismissedFullScreenContent). */
    public void a() {
    }

    /** The ad could not be shown (onAdFailedToShowFullScreenContent). */
    public void b(a_2 adError) {
    }

    /** The ad was shown (onAdShowedFullScreenContent). */
    public void c() {
    }
}

// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (obfuscated name f4.b_2):
// a(error) when the load failed, b(ad) with the loaded f4.a_2.
package f4;

import w3.m_2;

public abstract class b_2 {

    /** onAdFailedToLoad. */
    public void a(m_2 loadAdError) {
    }

    /** onAdLoaded; the ad is an f4.a_2. */
    public void b(Object interstitialAd) {
    }
}

/*
 * Receives the result of a request started by AdManager.loadInterstitial and updates AdManager's
 * shared interstitial fields. On failure it clears the ad and the request flag, and may start
 * retryInterstitial. On success it stores the ad, clears the request flag and attaches an
 * InterstitialShowCallback that keeps this object for its activity.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import f4.b_2;

import w3.m_2;

public class InterstitialLoadCallback extends b_2 {

    public final Activity activity;

    public InterstitialLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m_2 loadAdError) {

        Log.d("InterstitialAds", "Interstitial1-Error" + loadAdError.b);

        AdManager.interstitialLoading = false;

        AdManager.interstitialAd = null;

        AdManager.interstitialRequested = false;

        // A retry starts only when no backup ad exists and interstitialFailed is false.
        if (AdManager.interstitialAdBackup == null && !AdManager.interstitialFailed) {
            AdManager.retryInterstitial(activity);
        }

    }


    @Override
    public void b(Object interstitialAd) {
        AdManager.interstitialLoading = true;
        AdManager.interstitialAd = (f4.a_2) interstitialAd;
        AdManager.interstitialRequested = false;

        Log.d("InterstitialAds", "Interstitial1" + "-LoadAd");

        AdManager.interstitialAd.b(new InterstitialShowCallback(this));

    }
}

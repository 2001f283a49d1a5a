/*
 * Handles events from a shown interstitial. a() clears the held ad and blocks showInterstitial for
 * interstitialShowTime ms. After interstitialLoadTime ms it calls loadInterstitial with the load
 * callback's activity, but only if no new ad has been stored by then. b and c only log.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import w3.l_2;

public class InterstitialShowCallback extends l_2 {

    public final InterstitialLoadCallback loadCallback;

    public InterstitialShowCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {

        AdManager.interstitialAd = null;
        // Marks a request as outstanding, so reloadInterstitialOnError logs and skips instead of
        // loading.
        AdManager.interstitialRequested = true;
        AdManager.canShowInterstitial = false;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("InterstitialAds", "Interstitial-show time Complete");
                AdManager.canShowInterstitial = true;
            }
        }, AdManager.interstitialShowTime);

        try {

            Log.d("InterstitialAds", "admob_interstitial_loadtime_1--"
                + AdManager.interstitialLoadTime);

            // The long delay is cast to int. For example, 30000 stays 30000, but values above
            // Integer.MAX_VALUE wrap.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("InterstitialAds", "Interstitial-Load_time Complete_run()");
                    if (AdManager.interstitialAd == null) {

                        Log.d("InterstitialAds", "Interstitial-Load_time Complete");
                        // if admob load time is over then load ad again.
                        AdManager.loadInterstitial(
                            loadCallback.activity);
                    }
                }
            }, (int) AdManager.interstitialLoadTime);

        } catch (Exception e) {

            Log.d("InterstitialAds", "admob_interstitial_loadtime_1--catch--" + 0);

            // If anything in the try block throws, the same conditional reload is posted with no
            // delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AdManager.interstitialAd == null) {

                        // if admob load time is over then load ad again.
                        AdManager.loadInterstitial(
                            loadCallback.activity);
                    }
                }
            }, 0);
        }

        Log.d("InterstitialAds", "Interstitial1" + "-dismiss");

    }


    @Override
    public void b(w3.a_2 adError) {

        Log.d("InterstitialAds", "Interstitial1" + "-fail to show---"
            + adError.toString());

    }

    @Override
    public void c() {

        Log.d("TAG", "The ad was shown.");

    }
}

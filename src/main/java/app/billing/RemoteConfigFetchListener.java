/*
 * Handles completion of the remote-config fetch started for Z_LaunchActivity. When task.l() is
 * true, it copies ad unit ids and interstitial timings from AdManager.remoteConfig into
 * AdManager's static fields. It then starts native and interstitial loading and, unless
 * Z_LaunchActivity.adShownOrExpired is already set, asks the launch activity to show its app-open
 * ad. The ids are assigned before any of these loads start.
 */
package app.billing;

import a6.i_2;

import android.util.Log;

import app.ads.AdManager;

import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_LaunchActivity;

import e8.k_2;

public class RemoteConfigFetchListener implements a6.d_2<Boolean> {
    public final Z_LaunchActivity launchActivity;

    public RemoteConfigFetchListener(Z_LaunchActivity launchActivity) {
        this.launchActivity = launchActivity;
    }

    @Override
    public void a(i_2<Boolean> task) {
        // When task.l() is false nothing happens: no ids are copied, no ads load and the app-open
        // ad is not requested.
        if (task.l()) {
            // The value of task.h() is only logged.
            boolean updated = task.h();
            Log.d("AppOpenManager", "first-update---" + updated);

            // Reads by string key: results of e go into the id fields, and results of d go into
            // the interstitial load-time and show-time fields.
            AdManager.appOpenId=AdManager.remoteConfig.e("admob_app_open");
            AdManager.interstitialId=AdManager.remoteConfig.e("admob_interstial_id");
            AdManager.interstitialLoadTime=AdManager.remoteConfig.d("new_admob_interstial_loadtime_1");
            AdManager.bannerId=AdManager.remoteConfig.e("admob_adaptive_banner");
            AdManager.interstitialShowTime = AdManager.remoteConfig.d("admob_interstial_showtime");

            AdManager.nativeId=AdManager.remoteConfig.e("admob_native_id");

            AdManager.loadNativeAd(launchActivity); //load native Add after fetching
            AdManager.retryInterstitialLoad(launchActivity); //load interstitialAdd after fetching
            AdManager.retryInterstitialLoadLater(launchActivity);
            boolean adaval = Z_LaunchActivity.adShownOrExpired;
            // The app-open ad is requested only while adShownOrExpired is false, so once that flag
            // is set, completing the fetch no longer shows it.
            if (!adaval) {
                Log.d("AppOpenManager", "firsthandcall_oncreate");
                launchActivity.showAppOpenAd();
                Log.d("AppOpenManager", "start fetchAd()-refresh");
            }

            // The rest only logs; the values printed as null or 0 are fixed text and are not read
            // from the config.
            Log.d("AppOpenManager", "got Firebase All id");
            Log.d("AppOpenManager", "call1 Fetch Succeeded...");
            Log.d("AppOpenManager", "call1 admob_openAds_id---" + AdManager.appOpenId);
            Log.d("AppOpenManager", "call1 admob_interstial_id---" + AdManager.interstitialId);
            k_2 remoteConfig = AdManager.remoteConfig;
            Log.d("AppOpenManager", "call1 admob_interstial_id2---null");
            Log.d("AppOpenManager", "call1 admob_interstial_id3--null");
            Log.d("AppOpenManager", "call1 admob_interstitial_loadtime_1--" + AdManager.interstitialLoadTime);
            Log.d("AppOpenManager", "call1 admob_interstitial_loadtime_2--0");
            Log.d("AppOpenManager", "call1 admob_interstitial_loadtime_3--0");
            Log.d("AppOpenManager", "call1 admob_adaptive_banner--" + AdManager.bannerId);
            Log.d("AppOpenManager", "call1 admob_adaptive_banner2--null");
            Log.d("AppOpenManager", "call1 admob_adaptive_banner3--null");
            Log.d("AppOpenManager", "call1 Fetch Failed");
        }

    }
}

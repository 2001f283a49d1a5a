/*
 * Runs the first screen: it prepares remote settings, tries to load and show one full-screen
 * app-open ad, and otherwise moves on to Z_SplashActivity. onCreate arms a 13-second fallback that
 * starts the splash screen and finishes this activity. One second after onCreate it fetches
 * settings again, and when that fetch reports an update it fills AdManager's id fields and lets
 * showAppOpenAd begin a load. The load callback either records a failure and starts the splash
 * screen, or keeps the ad and calls showAdIfAvailable. The static adShownOrExpired flag gates each
 * step, so once the timeout fires no new load starts and no late ad is shown.
 */
package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

import a6.d_2;
import a6.i_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.belvilio.wifi.connect.app.R;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_NetworkChangeReceiver;

import d5.aq;
import d5.ar;
import d5.bq;
import d5.cr;
import d5.hq;
import d5.kk;
import d5.m50;
import d5.nt;
import d5.ot;
import d5.qq;
import d5.xr;

import e8.b_2;
import e8.k_2;
import e8.p_2;

import f7.h_2;

import androidx.appcompat.app.AppCompatActivity;

import i5.ub;

import app.billing.AppOpenAdCallback;
import app.billing.RemoteConfigFetchListener;

import app.ads.AdManager;

import lifecycle.ActivityResumeHandler;

import t4.q_2;

import w3.m_2;

import y3.a_2;

public class Z_LaunchActivity extends AppCompatActivity {
    /**
     * Set by the timeout and by the can-not-show branch of showAdIfAvailable; once true,
     * showAppOpenAd requests nothing and a loaded ad is not shown. Being static, it keeps its
     * value across instances in the same process.
     */
    public static boolean adShownOrExpired;
    /**
     * Read by showAdIfAvailable, where true sends it down the can-not-show branch; within this
     * class it is only ever reset to false.
     */
    public static boolean adShowing;
    public Z_NetworkChangeReceiver networkReceiver;
    /**
     * Kept as a field so the timeout can clear it; the same object is handed to the loader in
     * showAppOpenAd.
     */
    public a_2.a_3 adLoadCallback;
    /**
     * Non-null once the load callback delivers an ad; showAppOpenAd returns early while it is set,
     * so a second request never follows a success.
     */
    public a_2 appOpenAd = null;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    /**
     * Set when the load callback reports an error; showAdIfAvailable starts the splash screen only
     * when this is true.
     */
    public boolean loadFailed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_activity_launch);
        SharedPreferences sharedPreferencesTerms;
        boolean isConsentGiven;
        sharedPreferencesTerms = getSharedPreferences("MyPrefFile", 0);
        isConsentGiven = sharedPreferencesTerms.getBoolean( "chekterms", false);

        Handler handler = new Handler();

        SharedPreferences sharedPreferencesPermission = getSharedPreferences("MyPrefFile1", 0);
        boolean isPermissionRequested = sharedPreferencesPermission.getBoolean("permission", false);

        h_2.g(this);

        // The object stored in the static AdManager.remoteConfig is read by every later step in
        // this class.
        AdManager.remoteConfig = k_2.c();
        p_2.b_2 configSettings = new p_2.b_2();
        configSettings.a(0L);
        k_2 finalRemoteConfig = AdManager.remoteConfig;
        p_2 settings = new p_2(configSettings, null);
        ub.c(finalRemoteConfig.b, new b_2(finalRemoteConfig, settings));

        AdManager.remoteConfig.a(0);
        // The first fetch reports to RemoteConfigFetchListener; only the delayed fetch below leads
        // to ad loading.
        AdManager.remoteConfig.b().b(new RemoteConfigFetchListener(Z_LaunchActivity.this));

        // Fallback path: it sets the flag so showAppOpenAd requests nothing and a late ad is not
        // shown, then opens the splash screen and finishes this activity.
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d("SplashCheck", "finish 8 second then");

                Log.d("SplashCheck", "finish 8 second start main");

                adShownOrExpired = true;

                // This clears only the field; a callback already passed to the loader keeps its
                // own reference and can still run.
                adLoadCallback=null;

                Intent intent = new Intent(Z_LaunchActivity.this,
                        Z_SplashActivity.class);
                startActivity(intent);
                finish();
            }
        };
        // Fall back to the splash screen if no ad arrives in time
        long timeoutDuration = 13000;
        timeoutHandler = new Handler();

        // The no-argument Handler binds to the thread running onCreate. Either load callback and
        // onDestroy cancel this runnable. Example: with no ad response at all, the splash screen
        // starts 13000 ms after onCreate.
        timeoutHandler.postDelayed(timeoutRunnable, timeoutDuration);

        Handler perform = new Handler();
        // This second fetch is delayed by 1000 ms, so no ad load can start earlier than one second
        // after onCreate.
        perform.postDelayed(new Runnable() {
            public void run() {
                AdManager.remoteConfig.a(0);
                AdManager.remoteConfig.b().b(new d_2<Boolean>() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void a(i_2<Boolean> task) {
                        // Both checks must pass for the ids to be refreshed; otherwise only a log
                        // line is written and the timeout is left to start the splash screen.
                        if (task.l()) {
                            boolean updated = task.h();

                            if (updated) {
                                AdManager.appOpenId = AdManager.remoteConfig.e("admob_app_open");
                                AdManager.interstitialId = AdManager.remoteConfig.e("admob_interstial_id");
                                AdManager.interstitialLoadTime = AdManager.remoteConfig.d("new_admob_interstial_loadtime_1");
                                AdManager.bannerId = AdManager.remoteConfig.e("admob_adaptive_banner");
                                AdManager.interstitialShowTime = AdManager.remoteConfig.d("admob_interstial_showtime");
                                AdManager.nativeId = AdManager.remoteConfig.e("admob_native_id");

                                // Skipped once the timeout has fired, so a late fetch starts no
                                // new load; the native and interstitial loads below run either
                                // way.
                                if (!adShownOrExpired) {
                                    Log.d("AppOpenManager", "firsthandcall_oncreate");
                                    showAppOpenAd();
                                    Log.d("AppOpenManager", "start fetchAd()-refresh");
                                }
                                AdManager.loadNativeAd(Z_LaunchActivity.this);
                                AdManager.retryInterstitialLoad(Z_LaunchActivity.this);
                                AdManager.retryInterstitialLoadLater(Z_LaunchActivity.this);
                            } else {
                                Log.d("AppOpenManager", "not update adsid");
                            }

                        } else {
                            Log.d("AppOpenManager", "Fetch Failed");
                        }
                    }
                });

            }
        }, 1000);

    }

    public void showAppOpenAd() {
        // If an ad is already held, nothing is requested and no callback is replaced.
        if (appOpenAd != null) {
            Log.d("EditMagicalAds splash", "isAdAvailable return");
            Log.d("AppOpenManager", "isAdAvailable return");
            return;
        }

        adLoadCallback =
                new a_2.a_3() {
                    // Error path: it marks loadFailed, cancels the timeout, then posts the splash
                    // start with zero delay so it runs after this callback returns. Unlike the
                    // timeout, it does not finish this activity, and any exception from starting
                    // it is swallowed.
                    @Override
                    public void a(m_2 loadAdError) {

                        Log.d("AppOpenManager", "error in loading--" + loadAdError.b);

                        loadFailed = true;

                        // Direct if no Ads
                        if (timeoutHandler != null || timeoutRunnable != null) {
                            timeoutHandler.removeCallbacks(timeoutRunnable);
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Log.d("checkintent", "onAdFailedToLoad");

                                    Log.d("intentlog", "intent1:");

                                    Log.d("StartIntent", "onAppOpenAdFailedToLoad");

                                    Intent intent = new Intent(Z_LaunchActivity.this,
                                            Z_SplashActivity.class);

                                    startActivity(intent);
                                    Log.d("NETWORKCHECK", "splash onAppOpenAdFailedToLoad");

                                } catch (Exception ignored) {
                                    String ex = ignored.getLocalizedMessage();
                                }
                            }
                        }, 0);
                    }

                    // Success path: it keeps the ad, cancels the timeout so it cannot navigate
                    // while the ad is pending, and hands over to showAdIfAvailable.
                    @Override
                    public void b(a_2 ad) {
                        Log.d("AppOpenManager", "isAdAvailable load");

                        appOpenAd = ad;
                        if (timeoutHandler != null || timeoutRunnable != null) {
                            timeoutHandler.removeCallbacks(timeoutRunnable);
                        }

                        Z_LaunchActivity.this.showAdIfAvailable();
                    }
                };
        // Built from nt with one fixed string added to its d list, then wrapped in ot and
        // converted into the request sent below.
        nt testConfig =
                new nt();
        testConfig.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        ot requestConfiguration = new ot(testConfig);

        // When the flag is already set, nothing is requested and neither callback ever runs.
        if (!adShownOrExpired) {
            if (appOpenAd == null) {
                // Load the app open ad through the ads SDK client
                String adUnitId = AdManager.appOpenId;
                a_2.a_3 loadCallback = adLoadCallback;
                q_2.k(this, "Context cannot be null.");
                q_2.k(adUnitId, "adUnitId cannot be null.");
                m50 adapterCreator = new m50();
                aq requestConverter = aq.a;
                try {
                    bq adSize = bq.E();
                    ar clientApi = cr.a.c;
                    xr remoteAdManager = (xr) new qq(clientApi, this, adSize, adUnitId, adapterCreator).d(this, false);
                    hq adOptions = new hq(1);
                    // If the built object is null, the callback is never registered, so only the
                    // timeout moves the user on.
                    if (remoteAdManager != null) {
                        remoteAdManager.D1(adOptions);
                        remoteAdManager.l2(new kk(loadCallback, adUnitId));
                        remoteAdManager.e0(requestConverter.a(this, requestConfiguration));
                    }
                } catch (RemoteException e) {
                    // The exception is only logged here; the timeout stays armed and still handles
                    // navigation.
                    p4.a_2.R3("#007 Could not call remote method.", e);
                }
            }
        } else {
            Log.d("AppOpenManager", "Open Ads Not load");
        }
    }

    public void showAdIfAvailable() {
        Log.d("AppOpenManager", "call showAdIfAvailable.");

        // Taken when an ad is already showing or none is held. Here adShownOrExpired becomes true,
        // so later loads and shows stop. The splash screen starts only when loadFailed is set;
        // otherwise this branch navigates nowhere.
        if (adShowing || !(appOpenAd != null)) {

            Log.d("AppOpenManager", "Can not show ad.");

            appOpenAd = null;

            adShowing = false;

            adShownOrExpired = true;

            try {
                Log.d("StartIntent", "Handler else.");


                if (loadFailed) {
                    Log.d("checkintent", "fail_to_load_intent_else");

                    Log.d("intentlog", "intent2:");

                    Intent intent = new Intent(Z_LaunchActivity.this,
                            Z_SplashActivity.class);

                    startActivity(intent);

                    Log.d("NETWORKCHECK", "splash Can not show ad");
                }

            } catch (Exception ignored) {
                String ex = ignored.getLocalizedMessage();
            }
        } else {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(Z_LaunchActivity.this);


            // Skipped when the timeout has already fired, so an ad arriving after 13000 ms is kept
            // but not shown.
            if (!adShownOrExpired) {
                appOpenAd.a(fullScreenContentCallback);
                appOpenAd.b(Z_LaunchActivity.this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen left before the timeout opens no splash screen.
        timeoutHandler.removeCallbacks(timeoutRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must pair with the registration in onResume; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is made on each resume, matching the one removed in onPause.
        networkReceiver = new Z_NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        ActivityResumeHandler.onActivityResumed(Z_LaunchActivity.this);

    }
}

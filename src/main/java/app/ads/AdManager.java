/*
 * Loads and shows banner, native and interstitial ads, using ad unit ids and timings that are
 * fetched by key into static fields. fetchRemoteConfig starts an asynchronous fetch, and its
 * completion listener writes those fields. A load method that finds its id still null or empty
 * calls fetchRemoteConfig and runs itself again 2000 ms later, until the id arrives. The
 * interstitial state (the held ad, the loading and requested flags, and the show gate) is shared
 * with InterstitialLoadCallback and InterstitialShowCallback, which update it as load results and
 * show events arrive.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;

import d5.kx;
import d5.nt;
import d5.ot;

import e8.k_2;
import e8.p_2;

import i5.ub;

import j4.b_2;

import java.util.ArrayList;
import java.util.Objects;

import w3.g_2;
import w3.i_2;
import w3.m_2;

public class AdManager {

    /**
     * Reassigned by every fetchRemoteConfig call and null until the first one. The completion
     * listener reads the ids from whatever object it holds at that moment.
     */
    public static k_2 remoteConfig;

    /**
     * FirstLoadListener appends each b_2 it is given here, in arrival order.
     */
    public static ArrayList<b_2> listeners = new ArrayList<>();

    public static String appOpenId;

    /**
     * ***************** Interstitial *******************
     **/

    public static String interstitialId;

    /**
     * Set by InterstitialLoadCallback on success. It is cleared on load failure and in
     * InterstitialShowCallback.a. showInterstitial uses it before either backup.
     */
    public static f4.a_2 interstitialAd;

    public static f4.a_2 interstitialAdBackup, interstitialAdBackup2;

    /**
     * interstitialLoading becomes true on load success and false on failure. interstitialRequested
     * is true from loadInterstitial's request until either outcome, and again after
     * InterstitialShowCallback.a. reloadInterstitialOnError reads both flags so it does not start
     * a second request.
     */
    public static boolean interstitialLoading, interstitialRequested;

    /**
     * While this is true, a failed load does not schedule retryInterstitial from
     * InterstitialLoadCallback.
     */
    public static boolean interstitialFailed;

    /**
     * Both values are millisecond delays for Handler.postDelayed, and both stay 0 until a fetch
     * succeeds. Load time is how long InterstitialShowCallback waits before reloading; show time
     * is how long showInterstitial stays blocked.
     */
    public static long interstitialLoadTime, interstitialShowTime;

    /*********************
     * Banner *
     **************************/

    public static String bannerId;

    /*********************
     * Native *
     **************************/

    public static String nativeId;

    /**
     * Cleared in InterstitialShowCallback.a and set back interstitialShowTime ms later. While it
     * is false, showInterstitial returns without showing anything.
     */
    public static boolean canShowInterstitial = true;

    public static FirstLoadState firstLoadState = new FirstLoadState();

    /********************* get Remote data ******************/

    public static void fetchRemoteConfig() {

        remoteConfig = k_2.c();


        p_2.b_2 settingsBuilder = new p_2.b_2();
        settingsBuilder.a(0L);
        p_2 configSettings = new p_2(settingsBuilder, null);

        ub.c(remoteConfig.b, new e8.b_2(remoteConfig, configSettings));

        remoteConfig.a(0L);

        // The ids and timings are copied only when task.l() is true. Otherwise they keep their
        // previous values, which may still be null. Callers therefore poll the fields with delayed
        // retries rather than waiting on this task.
        remoteConfig.b().b(new a6.d_2<Boolean>() {
            @Override
            public void a(a6.i_2<Boolean> task) {
                if (task.l()) {
                    task.h().booleanValue();
                    /****************** App open ad id *******************/

                    appOpenId = remoteConfig.e("admob_app_open");
                    interstitialId = remoteConfig.e("admob_interstial_id");

                    interstitialLoadTime = remoteConfig.d("new_admob_interstial_loadtime_1");

                    bannerId = remoteConfig.e("admob_adaptive_banner");

                    interstitialShowTime = remoteConfig.d("admob_interstial_showtime");

                    nativeId = remoteConfig.e("admob_native_id");

                    Log.d("checkfetchdate", "openad" + remoteConfig.e("admob_app_open"));
                    Log.d("checkfetchdate", "openad" + remoteConfig.d("admob_interstial_showtime"));


                } else {

                    Log.d("FirebaseRemoteConfigLog", "Fetch Failed");
                }

            }

        });

    }

    /**
     * ****************** Banner Start *********************
     */

    public static void loadBanner(final Activity activity, final LinearLayout myAdView,
                                  final AdCloseListener callback) {

        // Nothing is loaded while b6.a_2.F(activity) is true. The same check also stops the retry
        // loop below.
        if (b6.a_2.F(activity))
            return;

        // A missing id starts a fetch and a retry 2000 ms later. Each retry repeats this check, so
        // the loop lasts until the listener sets bannerId. new Handler() binds to the calling
        // thread's Looper, so this must run on a thread that has one.
        if (bannerId == null || bannerId.equals("")) {

            fetchRemoteConfig();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    loadBanner(activity, myAdView, callback);

                }
            }, 2000);

        } else {

            w3.k_2 adViews = new i_2(activity);
            adViews.setAdUnitId(bannerId);
            // Earlier content is removed so that repeated calls and retries do not stack views in
            // the container.
            myAdView.removeAllViews();
            g_2 adSize = getAdaptiveBannerSize(activity, myAdView);
            adViews.setAdSize(adSize);
            // Each fallback runs only if the previous setLayoutParams call threw
            // ClassCastException. All three use wrap-content width and the height from
            // adSize.a(activity).
            try {
                myAdView.setLayoutParams(new LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, (adSize.a(activity))));
            } catch (ClassCastException ex) {
                try {
                    myAdView.setLayoutParams(new RelativeLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, (adSize.a(activity))));
                } catch (ClassCastException exx) {
                    myAdView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, (adSize.a(activity))));
                }
            }

            myAdView.addView(adViews);
            w3.f_2.a_2 builder = new w3.f_2.a_2();
            w3.f_2 adRequest = new w3.f_2(builder);

            adViews.setAdListener(new w3.c_2() {

                @Override
                public void b() {

                }

                // An error schedules retryBanner, which refetches config and calls loadBanner
                // again 2000 ms later. This builds a new view and request each time.
                @Override
                public void c(m_2 error) {
                    retryBanner(activity, myAdView, callback);
                    Log.d("BannerAds", "AdmobBanner Error1 - " + error.b);
                }

                @Override
                public void e() {
                    callback.onAdClosed();
                    Log.d("BannerAds", "AdmobAdaptiveBanner load1 - ");
                }

                @Override
                public void r() {
                }
            });

            adViews.a(adRequest);
        }
    }

    /**
     * Refetches config and loads the banner again 2000 ms later. It does nothing once
     * b6.a_2.F(activity) is true.
     */
    public static void retryBanner(final Activity activity, final LinearLayout myAdView,
                                   final AdCloseListener callback) {

        if (b6.a_2.F(activity))
            return;

        fetchRemoteConfig();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                loadBanner(activity, myAdView, callback);

            }
        }, 2000);

    }

    /**
     * This method has no b6.a_2.F check. It retries only while nativeId is null or empty; a failed
     * load is logged and not retried.
     */
    public static void loadNativeAd(final Activity activity) {

        if (nativeId == null || nativeId.equals("")) {

            fetchRemoteConfig();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    loadNativeAd(activity);

                }
            }, 2000);

        } else {

            Objects.requireNonNull(activity);

            w3.e_2.a_2 builder = new w3.e_2.a_2(activity, nativeId);

            // Each b_2 delivered to FirstLoadListener.instance is collected into listeners.
            builder.b(FirstLoadListener.instance);
            builder.c(new w3.c_2() {

                @Override
                public void c(m_2 adError) {
                    Log.d("AddNative", "FIRST LOAD FAIL");
                }
            });

            // A RemoteException here is logged, and execution continues to build the loader
            // without these options. The same applies to the load call below.
            try {
                builder.b.t1(new kx(4, false, -1, false, 1, null,
                    false, 0));
            } catch (RemoteException e) {
                p4.a_2.L3("Failed to specify native ad options", e);
            }
            w3.e_2 adLoader = builder.a();
            final nt deviceConfig = new nt();
            deviceConfig.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            ot adRequest = new ot(deviceConfig);
            try {
                adLoader.c.e0(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                p4.a_2.B3("Failed to load ad.", e);
            }

        }
    }

    /**
     * Computes an adaptive banner size from the container width, or from the screen width if the
     * container has not been laid out. For example, width 0 on a 1080x2340 px screen at density
     * 2.75: adWidth = (int)(1080/2.75) = 392 and availableHeight = round(2340/2.75) = 851.
     * maxHeight = min(90, round(127.65)) = 90, and adHeight = round(392/320*50) = 61. The result
     * is a 392x61 size.
     */
    public static g_2 getAdaptiveBannerSize(Activity activity, LinearLayout myAdView) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = myAdView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Screen height in dp, or -1 when the resources are not available.
        int availableHeight;
        Resources resources = (activity.getApplicationContext() != null
            ? activity.getApplicationContext() : activity).getResources();
        DisplayMetrics displayMetrics;
        Configuration configuration;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
            && (configuration = resources.getConfiguration()) != null) {
            int orientation = configuration.orientation;
            availableHeight = Math.round((orientation == orientation
                ? displayMetrics.heightPixels : displayMetrics.widthPixels) / displayMetrics.density);
        } else {
            availableHeight = -1;
        }

        g_2 adSize;
        // When resources are missing, the fixed size g_2.i is used instead of a computed one.
        if (availableHeight == -1) {
            adSize = g_2.i;
        } else {
            // For example, availableHeight 400 gives a cap of round(60) = 60. A width of 728 first
            // computes round(728/728*90) = 90, which is then cut to 60.
            int maxHeight = Math.min(
                90,
                Math.round(availableHeight * 0.15f));
            int adHeight;

            // Widths 633–655 get a fixed height of 81 and widths 433–526 a fixed height of 68.
            // Other widths scale in the ratio 728:90, 468:60 or 320:50, depending on their tier.
            if (adWidth > 655) {

                adHeight = Math.round(adWidth / 728f * 90);
            } else if (adWidth > 632) {
                adHeight = 81;

            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468f * 60);

            } else if (adWidth > 432) {
                adHeight = 68;

            } else {
                adHeight = Math.round(adWidth / 320f * 50);
            }

            adHeight = Math.min(adHeight, maxHeight);

            // Never smaller than 50.
            adHeight = Math.max(adHeight, 50);
            adSize = new g_2(adWidth, adHeight);
        }
        adSize.n = true;

        return adSize;

    }

    /********************* Banner End ******************/

    public static void loadInterstitial(final Activity activity) {


        // Returns at once while b6.a_2.F(activity) is true. This also ends the id-waiting loop
        // below.
        if (b6.a_2.F(activity))
            return;

        if (interstitialId == null || interstitialId.equals("")) {
            fetchRemoteConfig();
            Log.d("InterAds", "Admob inter-id null");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadInterstitial(activity);
                }
            }, 2000);

        } else {
            // Set before the asynchronous call so that reloadInterstitialOnError treats the
            // request as outstanding. InterstitialLoadCallback clears it on either outcome.
            interstitialRequested = true;
            Bundle extras = new Bundle();
            extras.putString("max_ad_content_rating", "G");

            w3.f_2.a_2 builder = new w3.f_2.a_2();
            builder.a(AdMobAdapter.class, extras);
            w3.f_2 adRequest = new w3.f_2(builder);

            // Each request gets a fresh InterstitialLoadCallback holding this activity.
            // InterstitialShowCallback later reloads with that same activity.
            f4.a_2.a(activity, interstitialId, adRequest, new InterstitialLoadCallback(activity));
        }

    }

    /**
     * Refetches config every 2000 ms and reschedules itself on the calling thread's Looper until
     * b6.a_2.F(context) is true. InterstitialLoadCallback starts it after a failed load.
     */
    public static void retryInterstitial(final Context context) {

        if (b6.a_2.F(context))
            return;

        fetchRemoteConfig();

        Log.d("InterstitialAds", "Interstitial2-admob_interstial_id-null");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                retryInterstitial(context);

            }
        }, 2000);

    }

    /**
     * Same loop as retryInterstitial; only the log message differs.
     */
    public static void retryInterstitialAlt(final Context context) {

        if (b6.a_2.F(context))
            return;

        fetchRemoteConfig();

        Log.d("InterstitialAds", "Interstitial3-admob_interstial_id-null");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                retryInterstitialAlt(context);

            }
        }, 2000);

    }

    /**
     * Starts a load only when no ad is held, the loading flag is false and no request is
     * outstanding. Any exception thrown by the checks or by loadInterstitial is caught and
     * dropped.
     */
    public static void reloadInterstitialOnError(Activity activity) {

        try {
            if (!interstitialLoading && interstitialAd == null) {
                if (!interstitialRequested) {
                    Log.d("InterstitialAds", "errorAdmobload()-null");

                    loadInterstitial(activity);

                } else {
                    Log.d("InterstitialAds", "errorAdmobload()-already request");

                }
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Each run refetches config and posts the next run 2000 ms later on the calling thread's
     * Looper.
     */
    public static void retryInterstitialLoad(final Activity activity) {

        fetchRemoteConfig();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                retryInterstitialLoad(activity);

            }
        }, 2000);

    }

    /**
     * Same loop as retryInterstitialLoad, written with a lambda.
     */
    public static void retryInterstitialLoadLater(final Activity activity) {


        fetchRemoteConfig();

        new Handler().postDelayed(() -> retryInterstitialLoadLater(activity), 2000);

    }


    /**
     * Shows at most one ad per call, in this order: interstitialAd, then interstitialAdBackup,
     * then interstitialAdBackup2. If none is set, it only logs.
     */
    public static void showInterstitial(final Activity activity) {


        Log.d("checkintercall", "call this ad");

        if (b6.a_2.F(activity))
            return;

        // False from InterstitialShowCallback.a until interstitialShowTime ms have passed.
        if (!canShowInterstitial)
            return;

        if (interstitialAd == null) {
            if (interstitialAdBackup != null) {
                Log.d("InterstitialAds", "Admob show2");
                interstitialAdBackup.d(activity);

            } else if (interstitialAdBackup2 != null) {
                Log.d("InterstitialAds", "Admob show3");
                interstitialAdBackup2.d(activity);
            } else {
                Log.d("InterstitialAds", "any Interstitial not loaded");
            }

        } else {
            interstitialAd.d(activity);
            Log.d("InterstitialAds", "Admob Show");
        }
    }

    /**
     * loadBanner calls onAdClosed from the banner listener's e() callback.
     */
    public interface AdCloseListener {

        void onAdClosed();
    }
}

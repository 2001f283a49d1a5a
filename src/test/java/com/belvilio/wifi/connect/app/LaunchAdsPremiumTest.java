/*
 * Drives the launch, splash, tool and premium screens under Robolectric. It checks the ad and
 * billing state that AdManager keeps in statics, which every test resets before and after it runs.
 * Screens are reached the way a user reaches them: a main-screen button is clicked, and the
 * started intent is built into the next activity. Timing comes from idling the main looper's
 * virtual clock, so delays such as the 2 s config fetch are passed with idle(ms). The stubbed
 * remote-config file sets the ad ids and times that the assertions compare against.
 */
package com.belvilio.wifi.connect.app;

import static android.os.Looper.getMainLooper;
import static app.ads.AdManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.billing.BuyFlowLauncher;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.belvilio.wifi.connect.app.FW_wifiRouterPassword.FW_Router_password;
import com.belvilio.wifi.connect.app.MainScreen.MainActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.*;
import com.karumi.dexter.DexterActivity;

import java.io.FileReader;
import java.time.Duration;
import java.util.*;

import nativeads.NativeAdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

/** The launch screen, splash permission check, ads, the connectivity receiver and premium. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdsPremiumTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Ad state is static and outlives a test in the sandbox: start and leave it as a new process has it. */
    @Before
    @After
    public void freshProcess() {
        // Every flag and id these tests assert on is set here, so each test sees the same starting
        // point whatever ran before it.
        Z_LaunchActivity.adShownOrExpired = Z_LaunchActivity.adShowing = false;
        appOpenId = interstitialId = bannerId = nativeId = null;
        interstitialAd = interstitialAdBackup = interstitialAdBackup2 = null;
        interstitialLoading = interstitialRequested = interstitialFailed = false;
        interstitialLoadTime = interstitialShowTime = 0;
        // Unlike the other flags this starts true, so a freshly reset process may show an
        // interstitial at once.
        canShowInterstitial = true;
        // Tests assert exact listener counts such as 1, which only hold if the list starts empty.
        listeners.clear();
        Ad.shown.clear();
    }

    @Test
    public void launchTakesRemoteConfigIntoAdManagerAndALoadFailureOpensSplash() throws Exception {
        Z_LaunchActivity launch = Robolectric.buildActivity(Z_LaunchActivity.class).setup().get();
        // 1500 ms of virtual time lets the config fetch, the app-open ad and its dismissal all run
        // before anything is read.
        idle(1500);
        Properties server = new Properties();
        // The path is relative to the working directory, so the test must run from the module root
        // where stubs/ lives.
        try (FileReader in = new FileReader("stubs/remote_config.properties")) { // the config "server"
            server.load(in);
        }
        // Pairs each remote-config key with the AdManager static it must end up in; the comparison
        // is on text, so a time such as 3000 must read exactly "3000" in the file.
        Object[][] taken = {{"admob_app_open", appOpenId}, {"admob_interstial_id", interstitialId},
                {"admob_adaptive_banner", bannerId}, {"admob_native_id", nativeId},
                {"new_admob_interstial_loadtime_1", interstitialLoadTime}, {"admob_interstial_showtime", interstitialShowTime}};
        for (Object[] value : taken) {
            assertEquals(server.getProperty((String) value[0]), String.valueOf(value[1]));
        }
        // The app-open ad was shown and dismissed (which opened the splash); a native ad was loaded.
        assertNull(launch.appOpenAd);
        assertFalse(Z_LaunchActivity.adShowing);
        assertStarted(launch, Z_SplashActivity.class);
        assertEquals(1, listeners.size());

        // Clearing appOpenId before a second showAppOpenAd drives the load-failure branch rather
        // than the shown-and-dismissed one seen above.
        appOpenId = "";
        launch.showAppOpenAd();
        idle(0);
        assertTrue(launch.loadFailed);
        // A second splash start is expected, so the failure path also leads on rather than leaving
        // the user on the launch screen.
        assertStarted(launch, Z_SplashActivity.class);
    }

    @Test
    public void afterExpiryNoAppOpenAdAndTheTimeoutOpensSplashAndFinishes() {
        // Set before the activity is built, so onCreate already sees the ad as used up.
        Z_LaunchActivity.adShownOrExpired = true;
        Z_LaunchActivity launch = Robolectric.buildActivity(Z_LaunchActivity.class).setup().get();
        // Nothing has started at 12.9 s and the splash has started by 13.1 s, which pins the
        // launch timeout inside that 200 ms window.
        idle(12900);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(launch.appOpenAd);
        idle(200);
        assertStarted(launch, Z_SplashActivity.class);
        assertTrue(launch.isFinishing());

        // A late ad result shows nothing.
        launch.appOpenAd = new y3.a_2();
        launch.showAdIfAvailable();
        idle(0);
        assertFalse(Z_LaunchActivity.adShowing);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void splashOffersLocationSettingsAndADeniedOrFailedCheckStays() {
        // Turning GPS off makes the splash open its location dialog during setup, which is why
        // getLatestDialog finds it.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Z_SplashActivity splash = Robolectric.buildActivity(Z_SplashActivity.class).setup().get();
        AlertDialog gps = (AlertDialog) ShadowDialog.getLatestDialog();
        gps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        View start = splash.findViewById(R.id.btn_start);
        start.performClick();
        start.performClick(); // a second check while the first is ongoing is a Dexter error
        assertEquals("Error occurred! ", ShadowToast.getTextOfLatestToast());

        // The first click's permission check started Dexter's own activity; that intent is rebuilt
        // here so the permission result can be fed back.
        Intent ask = assertStarted(splash, DexterActivity.class);
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Discards the prompt Dexter itself started, so the null check below sees only what the
        // splash does afterwards.
        shadowOf(app).getNextStartedActivity(); // the system's permission prompt
        // -1 is PERMISSION_DENIED, one entry per permission in the request, so every permission is
        // refused.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1, -1});
        idle(0);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void toolScreensGetABannerAndTheLoadedNativeAd() {
        FW_Router_password screen = open(R.id.btn_router_passwords, FW_Router_password.class).get();
        LinearLayout banner = screen.findViewById(R.id.llBanner);
        assertEquals(0, banner.getChildCount()); // the ids come with the config fetch, 2 s later
        // 2100 ms passes the 2 s fetch with 100 ms to spare, after which the banner is added to
        // the same slot.
        idle(2100);
        assertTrue(banner.getChildAt(0) instanceof w3.i_2);
        assertEquals(50, banner.getLayoutParams().height); // 320 dp wide: 320/320*50
        // One listener here is the native ad load that this first screen triggers.
        assertEquals(1, listeners.size());
        // The placeholder image stays visible because no native ad was ready when this first
        // screen was built.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.native_space_img).getVisibility());
        // A banner that failed to load is loaded again after the config is fetched again.
        banner.removeAllViews();
        // The banner is cleared by hand to act as a failed load; retryBanner must refill it once
        // the next fetch completes.
        retryBanner(screen, banner, () -> { });
        idle(2100);
        assertTrue(banner.getChildAt(0) instanceof w3.i_2);

        FW_Router_password next = open(R.id.btn_router_passwords, FW_Router_password.class).get();
        // The second screen receives the native ad loaded for the first, and its placeholder is
        // hidden.
        assertEquals(1, ((ViewGroup) next.findViewById(R.id.native_container)).getChildCount());
        assertEquals(View.GONE, next.findViewById(R.id.native_space_img).getVisibility());
    }

    @Test
    public void interstitialLoadsOnLeavingAScreenShowsOnTheNextAndReloadsAfterTheLoadTime() {
        // Leaving the tool screen starts the interstitial load; after 2100 ms it is held and the
        // requested flag is back to false.
        open(R.id.btn_router_passwords, FW_Router_password.class).pause().stop().destroy();
        idle(2100);
        f4.a_2 loaded = interstitialAd;
        assertNotNull(loaded);
        assertFalse(interstitialRequested);

        // Opening another screen shows the held ad. That empties interstitialAd, marks a reload as
        // requested and starts the cooldown during which none may be shown.
        open(R.id.btn_router_passwords, FW_Router_password.class); // shown and dismissed
        assertNull(interstitialAd);
        assertTrue(interstitialRequested);
        assertFalse(canShowInterstitial);
        // interstitialLoadTime comes from remote config and is also the delay, in ms, before the
        // replacement ad loads.
        idle(interstitialLoadTime);
        f4.a_2 reloaded = interstitialAd;
        assertNotNull(reloaded);
        // assertNotSame proves a new ad object was loaded rather than the shown one being kept.
        assertNotSame(loaded, reloaded);

        open(R.id.btn_router_passwords, FW_Router_password.class); // still cooling down: not shown
        assertSame(reloaded, interstitialAd);
        // Together with the earlier wait, the time since the show is now loadTime + (showTime −
        // loadTime) = showTime, the end of the cooldown.
        idle(interstitialShowTime - interstitialLoadTime);
        assertTrue(canShowInterstitial);
    }

    @Test
    public void interstitialShowOrderAndReloadOnlyWhenNothingPending() {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ad primary = new Ad(), backup = new Ad(), backup2 = new Ad();
        interstitialAd = primary;
        interstitialAdBackup = backup;
        interstitialAdBackup2 = backup2;
        // Each call shows the first non-null of primary, backup and backup2; the test itself nulls
        // the one just shown to reach the next.
        showInterstitial(host);
        interstitialAd = null;
        showInterstitial(host);
        interstitialAdBackup = null;
        showInterstitial(host);
        canShowInterstitial = false;
        // With canShowInterstitial false nothing is shown, so shown ends with exactly the three
        // ads in order.
        showInterstitial(host);
        assertEquals(List.of(primary, backup, backup2), Ad.shown);

        // While one is loading, held or requested, reloadInterstitialOnError loads nothing; else it loads.
        interstitialId = "ca-app-pub-3940256099942544/1033173712";
        // Each row is {interstitialLoading, interstitialAd, interstitialRequested}; only the last,
        // where nothing is loading, held or requested, should lead to a load.
        Object[][] states = {{true, null, false}, {false, primary, false}, {false, null, true}, {false, null, false}};
        for (Object[] state : states) {
            interstitialLoading = (boolean) state[0];
            interstitialAd = (f4.a_2) state[1];
            interstitialRequested = (boolean) state[2];
            reloadInterstitialOnError(host);
            idle(0);
            // state == states[3] is true only on the last row, where interstitialAd must have
            // moved from null; on the other rows it must be unchanged.
            assertEquals(state == states[3], interstitialAd != state[1]);
        }
    }

    @Test
    @Config(qualifiers = "w500dp-h800dp")
    public void adaptiveBannerBandsCapAndFloor() {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pairs are {slot width in px, expected banner height}. Under the 800-dp-high qualifier
        // the cap is min(90, 15% of 800) = 90, which 1000 px reaches. The floor is 50, which 300
        // px reaches, and a zero-width slot gets 68, the same as 500.
        int[][] widthToHeight = {{0, 68}, {1000, 90}, {700, 87}, {640, 81}, {600, 77}, {500, 68}, {400, 63}, {300, 50}};
        for (int[] band : widthToHeight) {
            assertEquals("width " + band[0], band[1], bannerHeight(host, band[0]));
        }
        RuntimeEnvironment.setQualifiers("w500dp-h300dp"); // cap min(90, 15% of 300) = 45, then the floor
        // The same 400 px slot gave 63 on the taller screen; here the 45 cap falls below the
        // floor, so 50 wins.
        assertEquals(50, bannerHeight(host, 400));
    }

    @Test
    public void connectivityChangeRefreshesTheNamedScreensNativeAdLoader() {
        nativeId = "first";
        ActivityController<Z_SkipSplashActivity> skip = Robolectric.buildActivity(Z_SkipSplashActivity.class).setup();
        // Setting up the screen copies the current nativeId into slot 1 of NativeAdLoader.adIds.
        assertEquals("first", NativeAdLoader.adIds[1]);
        nativeId = "second";
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        assertEquals("second", NativeAdLoader.adIds[1]);
        // Once the screen is paused, a further broadcast leaves slot 1 at "second", so only a
        // resumed screen refreshes its loader.
        skip.pause();
        nativeId = "third";
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        assertEquals("second", NativeAdLoader.adIds[1]);
    }

    @Test
    public void premiumIsUnpaidUntilAnUpgradePurchaseThenNoAdsAndCloseLeaves() throws Exception {
        PremiumActivity premium = open(R.id.btn_premium, PremiumActivity.class).get();
        // With no billing service in the sandbox, the PurchaseApp tag carries the response-code-3
        // error at startup.
        assertTrue(logged("Error Code : 3")); // billing unavailable
        premium.findViewById(R.id.ivBuy).performClick();
        assertTrue(logged("billing not ready"));
        // The test's own purchase calls: the unconnected client buys nothing; only "upgrade_premium" counts.
        new BuyFlowLauncher(premium).a(result(0), List.of(new SkuDetails("{\"productId\":\"upgrade_premium\"}")));
        assertTrue(logged("Error : -1"));
        premium.J(result(1), List.of(purchase("upgrade_premium"))); // cancelled
        // A successful purchase of any other product leaves adUpgradecolor false; only
        // upgrade_premium with result 0 sets it.
        premium.J(result(0), List.of(purchase("other_item")));
        SharedPreferences upgrade = app.getSharedPreferences("Upgrade", 0);
        assertFalse(upgrade.getBoolean("adUpgradecolor", false));
        premium.J(result(0), List.of(purchase("upgrade_premium")));
        assertTrue(upgrade.getBoolean("adUpgradecolor", false));

        // With ids configured and an interstitial held, a premium user must still see no
        // interstitial, banner or native ad, and no load is started.
        interstitialId = bannerId = nativeId = "ca-app-pub-3940256099942544/1";
        interstitialAd = new Ad();
        ActivityController<FW_Router_password> tool = open(R.id.btn_router_passwords, FW_Router_password.class);
        idle(2100);
        assertTrue(Ad.shown.isEmpty());
        assertEquals(0, ((LinearLayout) tool.get().findViewById(R.id.llBanner)).getChildCount());
        assertEquals(View.VISIBLE, tool.get().findViewById(R.id.native_space_img).getVisibility());
        assertTrue(listeners.isEmpty());
        // interstitialAd is emptied before leaving the screen, which is the case where leaving
        // would normally request one; premium keeps interstitialRequested false.
        interstitialAd = null;
        tool.pause().stop().destroy();
        assertFalse(interstitialRequested);

        premium.findViewById(R.id.icn_close).performClick();
        assertTrue(premium.isFinishing());
    }

    /** An interstitial that records being shown. */
    private static class Ad extends f4.a_2 {
        /**
         * Static so showInterstitial's calls on any Ad instance can be checked afterwards;
         * freshProcess clears it.
         */
        static final List<f4.a_2> shown = new ArrayList<>();

        @Override
        public void d(Activity activity) {
            // Records the call instead of doing anything, so a test can show ads without an ad
            // SDK.
            shown.add(this);
        }
    }

    private static void idle(long ms) {
        // Advances the main looper's virtual clock by ms and runs every task due by then; idle(0)
        // runs only what is already due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The screen the main screen's button opens, built from the intent it starts. */
    private <T extends Activity> ActivityController<T> open(int button, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        // The started intent is asserted to target screen and is then built into that activity, so
        // its extras match what MainActivity sent.
        return Robolectric.buildActivity(screen, assertStarted(main, screen)).setup();
    }

    private Intent assertStarted(Activity from, Class<?> screen) {
        // Pops the intent from the activity's queue, so each call consumes one start and a second
        // call sees the next.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static int bannerHeight(Activity host, int widthPx) {
        LinearLayout slot = new LinearLayout(host);
        // A 1-px-high layout at widthPx gives the slot a real width, which getAdaptiveBannerSize
        // reads in place of a measured view.
        slot.layout(0, 0, widthPx, 1);
        return getAdaptiveBannerSize(host, slot).a(host);
    }

    private static boolean logged(String message) {
        // Searches every PurchaseApp log line of the test for an exact match, so wording changes
        // in the log break these checks.
        return ShadowLog.getLogsForTag("PurchaseApp").stream().anyMatch(item -> item.msg.equals(message));
    }

    private static p2.e_2 result(int code) {
        p2.e_2 result = new p2.e_2();
        result.a = code;
        return result;
    }

    private static Purchase purchase(String token) throws Exception {
        // Only purchaseToken is set, to the product name; the premium screen's upgrade check in
        // the test above is passed or failed on that text.
        return new Purchase("{\"purchaseToken\":\"" + token + "\"}", "");
    }
}

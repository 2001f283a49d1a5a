/*
 * Robolectric tests that drive the main screen's back button through the rate dialog to the exit
 * screen, then exercise the exit, skip-splash, web and more-apps screens those lead to. Each test
 * starts from a fresh MainActivity built in openMain, after resetting the static
 * RateDialogFragment.rateDismissed flag and AdManager.listeners, so values left by an earlier test
 * cannot change where back goes. Back offers the rate dialog only while that flag is false and the
 * "Rate_d" boolean in the "Rate_show" preferences is still true; otherwise it starts the exit
 * screen. Started screens are read from the shadow application's queue through next(), which
 * consumes one intent per call, and dialog clicks are followed by idle() so work posted to the
 * main looper has run before anything is asserted.
 */
package com.belvilio.wifi.connect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.rate.RateDialogFragment;

import com.belvilio.wifi.connect.app.MainScreen.MainActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_ExitActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_MoreAppDataActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_SkipSplashActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_SplashActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_WebActivity;

import java.io.File;

import nativeads.NativeAdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Back on the main screen, the two rate dialogs, the exit screen and the small screens. */
@RunWith(RobolectricTestRunner.class)
public class RateExitScreensTest {
    /**
     * PKG builds both store URIs and the FileProvider authority the share test expects; MARKET is
     * what the rate paths open when a store app can take it, WEB is the browser fallback and also
     * the shared text.
     */
    private static final String PKG = "com.belvilio.wifi.connect.app";
    private static final String MARKET = "market://details?id=" + PKG;
    private static final String WEB = "https://play.google.com/store/apps/details?id=" + PKG;
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void openMain() {
        // Static, so it would otherwise carry a dismissal from a previous test and make the first
        // back skip the rate dialog.
        RateDialogFragment.rateDismissed = false;
        AdManager.listeners.clear(); // no native ad loaded yet: the slots show their placeholder
        // setup() runs create, start and resume, so onBackPressed acts on a fully resumed screen.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // The main looper is paused under Robolectric; without this, dialog shows, dismissals and
        // posted UI work have not happened yet when the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        // Returns and removes the oldest intent started since the last call, or null when nothing
        // was started, so assertNull(next()) means nothing was launched since the previous read.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private RateDialogFragment backToRate() {
        // The idle lets the fragment transaction commit; when back goes to the exit screen
        // instead, no fragment has the tag "rate" and this returns null.
        main.onBackPressed();
        idle();
        return (RateDialogFragment) main.getSupportFragmentManager().findFragmentByTag("rate");
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        idle();
    }

    private static boolean showing(DialogFragment dialog) {
        // getDialog() is null before the fragment is shown, so the null check keeps this from
        // throwing.
        return dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    private static int star(DialogFragment dialog, int id) {
        ImageView star = dialog.requireView().findViewById(id);
        // Returns the drawable resource ID the star's image was last set from, so each star can be
        // compared against R.drawable values.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    private boolean rateStillOffered() {
        // The default of true means a preference never written still offers the dialog; the rating
        // paths write false.
        return app.getSharedPreferences("Rate_show", 0).getBoolean("Rate_d", true);
    }

    private <T extends Activity> T build(Class<T> type, Intent intent) {
        // Checking the target class first makes a wrong screen fail with both class names instead
        // of some later error while building it.
        assertEquals(type.getName(), screen(intent));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Share on both screens (in one test: FileProvider keeps its roots across tests). */
    @Test
    public void shareSendsBannerImageAndStoreLinkThroughFileProvider() {
        // With the flag set, back skips the dialog and starts the exit screen directly.
        RateDialogFragment.rateDismissed = true;
        main.onBackPressed();
        Z_ExitActivity exit = build(Z_ExitActivity.class, next());
        // Share writes the banner image to the external cache and starts a chooser, which the next
        // next() returns.
        exit.shareButton.performClick();
        assertSharesBanner(exit, next());
        Z_SkipSplashActivity skip = Robolectric.buildActivity(Z_SkipSplashActivity.class).setup().get();
        skip.findViewById(R.id.iv_share).performClick();
        assertSharesBanner(skip, next());
    }

    /** The chooser's send intent: the store link and image.png from the external cache. */
    private static void assertSharesBanner(Activity activity, Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(WEB, send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Receiving apps read the image through this provider authority, so a change to the
        // authority string must be made in both places.
        assertEquals(PKG + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/image.png"));
        // A non-empty file shows the image was really written, not only that a URI pointing at it
        // was built.
        assertTrue(new File(activity.getExternalCacheDir(), "image.png").length() > 0);
    }

    @Test
    public void backOnMainOffersRateUntilDismissedOrRatedThenExitScreen() {
        // First back on a fresh run: the dialog shows and no screen is started.
        assertTrue(showing(backToRate()));
        assertNull(next());
        // Each condition is tested alone: the flag is set, then reset while Rate_d is set to
        // false, and either one sends back to the exit screen.
        RateDialogFragment.rateDismissed = true;
        main.onBackPressed();
        assertEquals(Z_ExitActivity.class.getName(), screen(next()));
        RateDialogFragment.rateDismissed = false;
        // commit() writes synchronously, so the following back already sees the false value.
        app.getSharedPreferences("Rate_show", 0).edit().putBoolean("Rate_d", false).commit();
        main.onBackPressed();
        assertEquals(Z_ExitActivity.class.getName(), screen(next()));
    }

    @Test
    public void rateDialogLightsTappedStarsAndHighRatingOpensStore() throws Exception {
        RateDialogFragment rate = backToRate();
        View view = rate.requireView();
        // No native ad is loaded because the listeners were cleared, so the dialog shows its
        // placeholder.
        assertEquals(View.VISIBLE, view.findViewById(R.id.native_space_img).getVisibility());
        ImageView hand = view.findViewById(R.id.img_hand);
        // The hand image arrives from work outside the main thread; this polls up to 250 × 20 ms =
        // 5 s, idling each time so results posted back to the main thread are delivered.
        for (int i = 0; i < 250 && hand.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(hand.getDrawable());
        // Three stars light stars 1 to 3 with their own enable drawables and leave 4 and 5 on
        // z_starpn; they do not close the dialog or start anything.
        click(rate, R.id.img_start_3);
        int[] stars = {R.id.img_start_1, R.id.img_start_2, R.id.img_start_3, R.id.img_start_4, R.id.img_start_5};
        int[] lit = {R.drawable.z_star_enable01, R.drawable.z_star_enable02, R.drawable.z_star_enable03,
                R.drawable.z_starpn, R.drawable.z_starpn};
        for (int i = 0; i < 5; i++) {
            assertEquals("star " + (i + 1), lit[i], star(rate, stars[i]));
        }
        assertTrue(showing(rate));
        assertNull(next());
        ImageView fifth = view.findViewById(R.id.img_start_5);
        // Tapping the fifth star alone is enough: it lights star 5, opens the store app URI,
        // closes the dialog and stops the offer.
        click(rate, R.id.img_start_5);
        assertEquals(R.drawable.z_star_enable05, shadowOf(fifth.getDrawable()).getCreatedFromResId());
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MARKET, store.getDataString());
        assertFalse(showing(rate));
        assertFalse(rateStillOffered());
    }

    @Test
    public void rateDialogButtons() {
        // Rate with no star: a hint, the dialog stays.
        RateDialogFragment rate = backToRate();
        // With no star chosen, rate shows a snackbar inside the dialog's own window, so the text
        // is looked up in that window's decor view.
        click(rate, R.id.btn_rate_yes);
        TextView hint = rate.getDialog().getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please select at least one star to rate.", hint.getText().toString());
        assertTrue(showing(rate));
        assertTrue(rateStillOffered());

        // 1 to 3 stars then rate: closes with thanks, no store.
        click(rate, R.id.img_start_2);
        // Two stars then rate: the dialog closes with a toast, no store intent is started, and the
        // offer is still turned off.
        click(rate, R.id.btn_rate_yes);
        assertFalse(showing(rate));
        assertEquals("We are working hard for better user experience", ShadowToast.getTextOfLatestToast());
        assertFalse(rateStillOffered());
        assertNull(next());

        // Not now: closes, is remembered and counted; the next back goes to the exit screen.
        int count = NativeAdLoader.actionCount;
        // The rating above wrote Rate_d false; clearing the preferences brings back the default
        // true so back offers the dialog again.
        app.getSharedPreferences("Rate_show", 0).edit().clear().commit();
        rate = backToRate();
        click(rate, R.id.btn_rate_not);
        assertFalse(showing(rate));
        assertTrue(RateDialogFragment.rateDismissed);
        assertEquals(count + 1, NativeAdLoader.actionCount);
    }

    @Test
    public void withoutStoreAppRateFallsBackToWebPageOrToast() {
        // With activity checks on, starting an intent that nothing resolves throws, so the
        // store-app intent fails and the fallback paths run.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the view intent for the web URL resolves, to a made-up browser, so exactly the web
        // fallback can succeed.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        RateDialogFragment rate = backToRate();
        // Four stars already count as a high rating and go to the store, here through the web
        // page.
        click(rate, R.id.img_start_4);
        assertEquals(WEB, next().getDataString());
        assertFalse(rateStillOffered());

        RateDialogFragment.rateDismissed = true;
        main.onBackPressed();
        Z_ExitActivity exit = build(Z_ExitActivity.class, next());
        // The exit screen's rate does not use the web page; with no store app it only shows a
        // toast.
        exit.findViewById(R.id.rate).performClick();
        assertEquals("Please Check Internet Connenction", ShadowToast.getTextOfLatestToast());

        Z_SkipSplashActivity skip = Robolectric.buildActivity(Z_SkipSplashActivity.class).setup().get();
        skip.findViewById(R.id.iv_rate).performClick();
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        // Neither the exit nor the skip-splash rate started anything, so the queue stays empty.
        assertNull(next());
    }

    @Test
    public void exitScreenActions() {
        RateDialogFragment.rateDismissed = true;
        main.onBackPressed();
        Z_ExitActivity exit = build(Z_ExitActivity.class, next());
        exit.rateButton.performClick();
        Intent store = next();
        assertEquals(MARKET, store.getDataString());
        // The store intent carries FLAG_ACTIVITY_NEW_TASK.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        exit.privacyButton.performClick();
        Z_WebActivity web = build(Z_WebActivity.class, next());
        WebView page = web.findViewById(R.id.webView);
        assertEquals(web.getString(R.string.privacy_policy_url), shadowOf(page).getLastLoadedUrl());

        exit.moreAppButton.performClick();
        // Cleared right before the more-apps screen is built so it finds no loaded ad and shows
        // its placeholder.
        AdManager.listeners.clear();
        Z_MoreAppDataActivity more = build(Z_MoreAppDataActivity.class, next());
        assertEquals(View.VISIBLE, more.findViewById(R.id.native_space_img).getVisibility());
        RecyclerView grid = more.findViewById(R.id.rvApplist);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        more.findViewById(R.id.iv_back).performClick();
        assertTrue(more.isFinishing());

        // Back on the exit screen is ignored; only No or Yes close it, and No also resets the
        // dismissal flag.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.noButton.performClick();
        assertTrue(exit.isFinishing());
        assertFalse(RateDialogFragment.rateDismissed);

        // Built without an intent, since Yes only has to finish the screen.
        Z_ExitActivity again = Robolectric.buildActivity(Z_ExitActivity.class).setup().get();
        again.yesButton.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void skipSplashRatesSharesAndGetsStarted() {
        Z_SkipSplashActivity skip = Robolectric.buildActivity(Z_SkipSplashActivity.class).setup().get();
        // The connectivity broadcast is delivered and handled before rate is tapped, which then
        // opens the store app URI.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        skip.findViewById(R.id.iv_rate).performClick();
        assertEquals(MARKET, next().getDataString());
        // Back is ignored here too; Get started starts the splash and finishes this screen.
        skip.onBackPressed();
        assertFalse(skip.isFinishing());
        skip.findViewById(R.id.ll_getstart).performClick();
        assertEquals(Z_SplashActivity.class.getName(), screen(next()));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void callbackRateDialogNotNowOpensExitAndRatingStoresKey() {
        // A second dialog class, shown by hand under tag "cb"; unlike the one above, its Not now
        // starts the exit screen itself.
        app.callback.RateDialogFragment rate = new app.callback.RateDialogFragment();
        rate.show(main.getSupportFragmentManager(), "cb");
        idle();
        click(rate, R.id.btn_rate_not);
        assertEquals(Z_ExitActivity.class.getName(), screen(next()));
        assertFalse(showing(rate));

        // Two rounds, five stars then one star; clearing "MyPREFERENCES" first makes "key" start
        // false, so each round proves the rating path itself writes it.
        for (int stars : new int[] {R.id.img_start_5, R.id.img_start_1}) {
            app.getSharedPreferences("MyPREFERENCES", 0).edit().clear().commit();
            rate = new app.callback.RateDialogFragment();
            rate.show(main.getSupportFragmentManager(), "cb");
            idle();
            click(rate, stars);
            if (stars == R.id.img_start_5) {
                assertEquals(MARKET, next().getDataString());
            } else {
                // One star needs the rate button and ends with the thanks toast, while five stars
                // open the store on the tap.
                click(rate, R.id.btn_rate_yes);
                assertEquals("We are working hard for better user experience", ShadowToast.getTextOfLatestToast());
            }
            assertFalse(showing(rate));
            assertTrue(app.getSharedPreferences("MyPREFERENCES", 0).getBoolean("key", false));
        }
    }
}

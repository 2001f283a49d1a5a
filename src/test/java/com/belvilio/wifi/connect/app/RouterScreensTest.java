/*
 * Tests for the router setup and router password screens, each reached by clicking a main-screen
 * button and building the activity from the intent it started. openFromMain puts a loopback
 * gateway into the shadow WifiManager's DHCP info before MainActivity is built, so router setup
 * loads a local address. Router setup advances a ProgressDialog from a worker thread; the tests
 * poll until it finishes so it cannot run into the next test. challenge() hands a recording
 * HttpAuthHandler to the WebViewClient the screen installed and returns the credentials it
 * proceeded with or a cancel.
 */
package com.belvilio.wifi.connect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.belvilio.wifi.connect.app.FW_routersetting.FW_RouterSetup;
import com.belvilio.wifi.connect.app.FW_wifiRouterPassword.FW_Router_password;
import com.belvilio.wifi.connect.app.MainScreen.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Router setup and router passwords, each opened from the main screen's button. */
@RunWith(RobolectricTestRunner.class)
public class RouterScreensTest {

    /** Clicks the main screen's button and builds the screen it starts from that intent. */
    private static <T extends Activity> ActivityController<T> openFromMain(int button, Class<T> screen) {
        // Set before the main screen is built and clicked, so whichever of them reads the gateway
        // sees the loopback value.
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // 127.0.0.1, little-endian as the platform stores it
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The controller is returned rather than the activity so a caller can drive later
        // lifecycle steps, as the leaving test does.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Opens router setup with a loopback gateway and lets its progress worker run out (it must not outlive the test). */
    private static FW_RouterSetup openRouterSetup() throws InterruptedException {
        FW_RouterSetup setup = openFromMain(R.id.btn_router_setup, FW_RouterSetup.class).get();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Polls up to 400 × 30 ms = 12 s, idling each time so updates the worker posts to the main
        // thread run, and stops once the dialog hides.
        for (int i = 0; i < 400 && progress.isShowing(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return setup;
    }

    /** Answers the page's HTTP auth challenge from host through the client the screen set; returns what it did. */
    private static List<String> challenge(WebView web, String host) {
        // proceed records "user/pass" and cancel records "cancel", so a one-entry list shows
        // exactly one answer was given.
        List<String> calls = new ArrayList<>();
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override public void proceed(String user, String pass) { calls.add(user + "/" + pass); }
            @Override public void cancel() { calls.add("cancel"); }
        };
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The realm is fixed; only the host decides whether credentials are sent.
        client.onReceivedHttpAuthRequest(web, handler, host, "router");
        return calls;
    }

    @Test
    public void routerSetupLoadsGatewayPageCountsProgressAndAnswersItsLogin() throws Exception {
        FW_RouterSetup setup = openRouterSetup();
        assertEquals("Router Setting", ((TextView) setup.findViewById(R.id.tv_title)).getText().toString());
        WebView web = setup.findViewById(R.id.mainWebView);
        assertEquals("http://127.0.0.1", shadowOf(web).getLastLoadedUrl());
        WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.supportZoom());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getLoadWithOverviewMode());
        assertTrue(settings.getUserAgentString().contains("Firefox/10.0"));
        // Online by default, so the no-connection image stays hidden.
        assertEquals(View.GONE, setup.findViewById(R.id.noimg).getVisibility());

        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        // The worker has run to 100 and closed the dialog.
        assertEquals(100, progress.getProgress());

        // With nothing stored, the screen answers with admin/admin.
        assertEquals(List.of("admin/admin"), challenge(web, "127.0.0.1"));
        setup.findViewById(R.id.iv_back).performClick();
        assertTrue(setup.isFinishing());
    }

    @Test
    public void leavingRouterSetupWhileConnectingClosesItsDialog() throws Exception {
        // Leaves at once while the worker is still running; destroying the screen must already
        // close its dialog.
        openFromMain(R.id.btn_router_setup, FW_RouterSetup.class).pause().stop().destroy();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        // The worker runs out without touching the closed dialog's window.
        for (int i = 0; i < 400 && progress.getProgress() < progress.getMax(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(100, progress.getProgress());
    }

    @Test
    public void routerLoginUsesStoredCredentialsOnlyForGatewayAndOfflineShowsPlaceholder() throws Exception {
        // Stored credentials under these keys replace the default for the gateway host.
        RuntimeEnvironment.getApplication().getSharedPreferences("RouterSetupPref", 0).edit()
                .putString("usernamekey", "root").putString("passkey", "s3cret").commit();
        Context app = RuntimeEnvironment.getApplication();
        // No active network makes the screen show its no-connection image and toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FW_RouterSetup setup = openRouterSetup();
        WebView web = setup.findViewById(R.id.mainWebView);
        assertEquals(List.of("root/s3cret"), challenge(web, "127.0.0.1"));
        // Any other host, or none, is cancelled, so the stored credentials only go to the gateway.
        assertEquals(List.of("cancel"), challenge(web, "127.0.0.2"));
        assertEquals(List.of("cancel"), challenge(web, null));
        assertEquals(View.VISIBLE, setup.findViewById(R.id.noimg).getVisibility());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void routerPasswordsListsEntriesAndSearchFiltersByBrand() {
        FW_Router_password screen = openFromMain(R.id.btn_router_passwords, FW_Router_password.class).get();
        assertEquals("Router Password", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        String[] brands = {"Linksys", "Netgear", "TP-Link", "D-Link", "Asus", "Belkin", "Huawei", "Cisco"};
        assertEquals(brands.length, screen.adapter.getItemCount());
        // username and password of each entry, "" where the resource leaves them empty
        assertEquals("admin password", screen.routers.get(1).username + " " + screen.routers.get(1).password);
        assertEquals("admin|", screen.routers.get(3).username + "|" + screen.routers.get(3).password);
        assertEquals("|", screen.routers.get(5).username + "|" + screen.routers.get(5).password);

        // " LINK " still matches three brands, so the query is trimmed and compared without case,
        // and the list keeps its original order.
        screen.brandSearch.setQuery(" LINK ", true);
        assertEquals(3, screen.adapter.getItemCount()); // Linksys, TP-Link, D-Link
        // Rows are laid out only after idling, which findViewByPosition needs.
        shadowOf(Looper.getMainLooper()).idle();
        View firstRow = screen.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("Linksys", ((TextView) firstRow.findViewById(R.id.brand)).getText().toString());
        assertEquals(View.GONE, screen.noResultImage.getVisibility());

        // Nothing matches: the list empties and the no-result image shows.
        screen.brandSearch.setQuery("zyxel", true);
        assertEquals(0, screen.adapter.getItemCount());
        assertEquals(View.VISIBLE, screen.noResultImage.getVisibility());
        // Called on the adapter directly with an empty query, which restores every entry.
        screen.adapter.filter("", screen.filter);
        assertEquals(brands.length, screen.adapter.getItemCount());

        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }
}

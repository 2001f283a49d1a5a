/*
 * Tests the Wi-Fi networks screen that the main screen's button opens, its per-row option sheet,
 * and the network details screen a row leads to. Each test calls ready() to give the shadowed
 * services DHCP info, a scan list and GPS, and may grant PERMS. It then sets scans or network
 * state before open(), since the screen reads them during setup and on each resume. holder() lays
 * the RecyclerView out so real view holders exist, and row() flattens one into a pipe-joined line.
 * The last test points the games client at a loopback HTTP server to check the request the screen
 * sends.
 */
package com.belvilio.wifi.connect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilio.wifi.connect.app.FW_PhoneBooster.FW_PhoneBoosterActivity;
import com.belvilio.wifi.connect.app.FW_wifiList.Wifi_Details_Activity;
import com.belvilio.wifi.connect.app.FW_wifinetwork.FW_wifiInfo.ConnectedDeviceActivity;
import com.belvilio.wifi.connect.app.FW_wifinetwork.FW_wifiInfo.FW_WifiInformationMainActivity;
import com.belvilio.wifi.connect.app.FW_wifinetwork.Wifi_NetworkActivity;
import com.belvilio.wifi.connect.app.MainScreen.MainActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_Game_RetrofitClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.wifi.scan.WifiNetwork;
import games.GameCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** The Wi-Fi networks screen (from the main screen's button) and the network details screen. */
@RunWith(RobolectricTestRunner.class)
public class WifiNetworkScreenTest {

    /**
     * Order matters: the request checked later must hold exactly these four in this order, and
     * PERMS[3] is fine location for the rationale test.
     */
    private static final String[] PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    private static ScanResult scan(String ssid, String bssid, String caps, int level, int freq) {
        return ShadowScanResult.newInstance(ssid, bssid, caps, level, freq);
    }

    private void scans(ScanResult... results) {
        shadowOf(wifi).setScanResults(Arrays.asList(results));
    }

    private void offline() {
        // Null active network info is the offline state the screen's toasts and header react to.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private void gps(boolean on) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** What a phone always has: DHCP info, a (maybe empty) scan list; GPS on; the permissions if asked. */
    private void ready(boolean grant) {
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        scans();
        gps(true);
        // Without the grant, the screen has to ask for PERMS when it opens.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
    }

    /** The screen as the main screen's Wi-Fi networks button opens it. */
    private static ActivityController<Wifi_NetworkActivity> open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_wifi_networks).performClick();
        // The intent the button started builds the screen, and idle then runs what the screen
        // posted during setup.
        ActivityController<Wifi_NetworkActivity> c =
                Robolectric.buildActivity(Wifi_NetworkActivity.class, next(main)).setup();
        idle();
        return c;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Wifi_NetworkActivity.WifiListAdapter.WifiItemViewHolder holder(Wifi_NetworkActivity a, int i) {
        RecyclerView rv = a.findViewById(R.id.wifiListRecyclerView);
        // A RecyclerView creates holders only during layout. A 4000-pixel-tall frame leaves room
        // for every row these tests use, so findViewHolderForAdapterPosition finds them.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return (Wifi_NetworkActivity.WifiListAdapter.WifiItemViewHolder) rv.findViewHolderForAdapterPosition(i);
    }

    private static String row(Wifi_NetworkActivity a, int i) {
        Wifi_NetworkActivity.WifiListAdapter.WifiItemViewHolder h = holder(a, i);
        // Six texts joined with |, then the bar's progress after one more |.
        return String.join("|", h.ssidAndMacText.getText(), h.frequencyText.getText(), h.channelText.getText(),
                h.securityText.getText(), h.percentageText.getText(), h.rssiText.getText()) + "|" + h.signalBar.getProgress();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    private static int iconRes(Activity a, int id) {
        ImageView v = a.findViewById(id);
        // Returns 0 when nothing is drawn, otherwise the resource id the drawable was made from,
        // for comparison with R.drawable.
        return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static AlertDialog clickDialog(String title) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is checked first so the wrong dialog is never clicked; idle runs what the
        // click posts.
        assertEquals(title, shadowOf(d).getTitle().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return d;
    }

    @Test
    public void listShowsEveryScanResultStrongestFirstEvenOffline() {
        ready(true);
        // Offline still lists every result; only a toast signals the missing connection.
        offline();
        scans(scan("\"Weak\"", "aa:bb:cc:dd:ee:01", "[ESS]", -90, 2412),
                scan("Strong", "aa:bb:cc:dd:ee:02", "[WPA2-PSK-CCMP][ESS]", -60, 5180));
        Wifi_NetworkActivity a = open().get();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(2, a.wifiRecycler.getAdapter().getItemCount());
        // -60 gives 80 % and -90 gives 20 %, matching 2 × (RSSI + 100), and 5180 MHz is channel
        // 36.
        assertEquals("Strong [AA:BB:CC:DD:EE:02]|5180 MHz|Channel:  36|WPA2|80%|-60 dBm|80", row(a, 0));
        assertEquals("Weak [AA:BB:CC:DD:EE:01]|2412 MHz|Channel:  1|Open|20%|-90 dBm|20", row(a, 1));
    }

    @Test
    public void channelSecurityAndPercentRules() {
        ready(true);
        // Signal clamps at both ends: -30 and -50 give 100, -77 gives 2 × 23 = 46, and -100 and
        // -110 give 0. WPA-PSK-TKIP reads as WPA and WPA2-EAP as WPA2. The input is already
        // strongest first, so the expected order matches it.
        scans(scan("a", "01", "[WEP]", -30, 2484),
                scan("b", "02", "[WPA-PSK-TKIP]", -50, 2437),
                scan("c", "03", "[WPA-EAP-CCMP]", -77, 5745),
                scan("d", "04", "[IEEE8021X]", -100, 2412),
                scan("e", "05", "[WPA2-EAP-CCMP]", -110, 5180));
        List<String> got = new ArrayList<>();
        for (WifiNetwork n : open().get().networks) {
            got.add(n.ssid + " " + n.channel + " " + n.security + " " + n.signalLevel);
        }
        assertEquals(Arrays.asList("a 14 WEP 100", "b 6 WPA 100", "c 149 WPA-EAP 46",
                "d 1 IEEE8021X 0", "e 36 WPA2 0"), got);
    }

    @Test
    public void headerShowsConnectedSsid() {
        ready(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        // An SSID alone on the connection info fills both SSID fields and the Connected label.
        shadowOf(wifi).setConnectionInfo(info);
        Wifi_NetworkActivity a = open().get();
        assertEquals("Home|Home|Connected", text(a, R.id.textViewSsid) + "|" + text(a, R.id.textViewSsid1)
                + "|" + text(a, R.id.conection));
        assertEquals(R.drawable.wifi, iconRes(a, R.id.thumb));
        assertEquals(R.drawable.lock, iconRes(a, R.id.more));
    }

    @Test
    public void headerOfflineAndMissingSsid() {
        ready(true);
        offline();
        // An anonymous WifiInfo subclass makes getSSID return null for the NA fallback.
        shadowOf(wifi).setConnectionInfo(new WifiInfo() {
            @Override
            public String getSSID() {
                return null;
            }
        });
        Wifi_NetworkActivity a = open().get();
        assertEquals("NA|NA|", text(a, R.id.textViewSsid) + "|" + text(a, R.id.textViewSsid1)
                + "|" + text(a, R.id.conection));
        // Offline shows the locked Wi-Fi icon and leaves the second icon without a drawable.
        assertEquals(R.drawable.wifi_lock, iconRes(a, R.id.thumb));
        assertEquals(0, iconRes(a, R.id.more));
    }

    @Test
    public void resumeRescansAndGpsOffOffersLocationSettings() {
        ready(true);
        ActivityController<Wifi_NetworkActivity> c = open();
        Wifi_NetworkActivity a = c.get();
        scans(scan("one", "01", "[ESS]", -60, 2412), scan("two", "02", "[ESS]", -55, 2412));
        // Pause then resume rescans and picks up the two results set after opening.
        c.pause().resume();
        assertEquals(2, a.networks.size());
        gps(false);
        scans();
        c.pause().resume();
        // With GPS off and an empty scan list, resume keeps the two earlier rows and shows the GPS
        // dialog instead.
        assertEquals(2, a.networks.size());
        clickDialog("GPS Settings");
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(a).getAction());
    }

    @Test
    public void permissionsRequestedFirstThenAppSettingsAndResultRescans() {
        ready(false);
        scans(scan("one", "01", "[ESS]", -60, 2412));
        ActivityController<Wifi_NetworkActivity> c = open();
        Wifi_NetworkActivity a = c.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // The first open asks directly with code 100 and shows no dialog.
        assertEquals(100, asked.requestCode);
        assertEquals(Arrays.asList(PERMS), Arrays.asList(asked.requestedPermissions));
        assertNull(ShadowDialog.getLatestDialog());
        // On resume with permissions still missing, the screen shows the Need Multiple Permissions
        // dialog. Its positive button opens this app's details settings for result code 101.
        c.pause().resume();
        clickDialog("Need Multiple Permissions");
        ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(101, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + a.getPackageName(), settings.intent.getDataString());
        // Clearing the list makes a rescan visible.
        a.networks.clear();
        // Both results are RESULT_CANCELED and only the held permissions differ, so the second
        // rescans and the first does not.
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(a.networks.isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, a.networks.size());
    }

    @Test
    public void rationaleDialogRequestsAgain() {
        ready(false);
        // A rationale for fine location makes the screen show the dialog before any request; its
        // positive button then asks with code 100.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMS[3], true);
        Wifi_NetworkActivity a = open().get();
        assertNull(shadowOf(a).getLastRequestedPermission());
        clickDialog("Need Multiple Permissions");
        assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);
    }

    /** Taps the first row and then the sheet option with that id; returns the sheet. */
    private static Dialog sheet(Wifi_NetworkActivity a, int option) {
        // Tapping the first row's layout shows the option sheet, and idling lets it appear before
        // its option is looked up.
        holder(a, 0).itemLayout.performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(option).performClick();
        idle();
        return d;
    }

    @Test
    public void rowSheetAndHeaderIconsOpenTheirScreens() {
        ready(true);
        scans(scan("Home", "aa:bb:cc:dd:ee:01", "[WPA2-PSK-CCMP]", -60, 2437));
        Wifi_NetworkActivity a = open().get();
        // Boost closes the sheet and opens the booster; the other options are checked only by the
        // activity they start.
        assertFalse(sheet(a, R.id.boost).isShowing());
        assertEquals(FW_PhoneBoosterActivity.class.getName(), cls(next(a)));
        sheet(a, R.id.test);
        assertEquals(ConnectedDeviceActivity.class.getName(), cls(next(a)));
        sheet(a, R.id.settinf);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next(a).getAction());
        sheet(a, R.id.details);
        Intent details = next(a);
        assertEquals(Wifi_Details_Activity.class.getName(), cls(details));
        // The four extras carry the title with the upper-cased BSSID, the frequency, the security
        // and the RSSI.
        assertEquals("Home [AA:BB:CC:DD:EE:01]|2437 MHz|WPA2|-60 dBm", String.join("|", details.getStringExtra("text"),
                details.getStringExtra("text1"), details.getStringExtra("text2"), details.getStringExtra("text3")));
        // The header icons open the same screens as the sheet options, without a row.
        a.findViewById(R.id.phoneboost).performClick();
        assertEquals(FW_PhoneBoosterActivity.class.getName(), cls(next(a)));
        a.findViewById(R.id.security).performClick();
        assertEquals(FW_WifiInformationMainActivity.class.getName(), cls(next(a)));
        a.findViewById(R.id.newteorktest).performClick();
        assertEquals(ConnectedDeviceActivity.class.getName(), cls(next(a)));
    }

    @Test
    public void offlineSheetOptionsAndIconsOnlyToast() {
        ready(true);
        offline();
        scans(scan("Home", "01", "[ESS]", -60, 2437));
        Wifi_NetworkActivity a = open().get();
        // Sheet options are not in the activity's view tree, so findViewById returns null for them
        // and they are tapped through the sheet.
        for (int id : new int[] {R.id.boost, R.id.test, R.id.settinf, R.id.details, R.id.phoneboost, R.id.security,
                R.id.newteorktest}) {
            // Reset so each option's toast is checked on its own.
            ShadowToast.reset();
            if (a.findViewById(id) == null) { // a sheet option: the sheet stays
                assertTrue(sheet(a, id).isShowing());
            } else {
                a.findViewById(id).performClick();
            }
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        }
        // No option or icon started anything while offline.
        assertNull(next(a));
    }

    @Test
    public void detailsShowTheRowAndBackLeavesBothScreens() {
        ready(true);
        scans(scan("Home", "aa:bb:cc:dd:ee:01", "[WEP]", -70, 2412));
        Wifi_NetworkActivity a = open().get();
        sheet(a, R.id.details);
        Wifi_Details_Activity d = Robolectric.buildActivity(Wifi_Details_Activity.class, next(a)).setup().get();
        // The details screen shows the extras from the tapped row.
        assertEquals("Wifi Details|Home [AA:BB:CC:DD:EE:01]|2412 MHz|-70 dBm|WEP", String.join("|", text(d, R.id.tv_title),
                text(d, R.id.txtNombreRedYDireccionMac), text(d, R.id.frecuencia), text(d, R.id.rssi),
                text(d, R.id.txtSeguridad)));
        // Back finishes each screen on its own.
        d.findViewById(R.id.iv_back).performClick();
        assertTrue(d.isFinishing());
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void resumeRefreshesGamesFromTheLoopbackSetting() throws Exception {
        // The client is a cached singleton; nulling its static field makes the next use build one
        // with the new base URL.
        Field client = Z_Game_RetrofitClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        String setting = System.getProperty("games.base.url");
        String[] request = new String[1];
        // Port 0 picks any free loopback port, and a backlog of 1 is enough for the single
        // request.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread serve = new Thread(() -> {
                try (Socket s = server.accept()) {
                    // Only the request line is read, for the assertion below.
                    request[0] = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
                    // Content-Length 18 is the exact byte count of the JSON body, so the client
                    // reads the whole array and stops.
                    s.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: 18\r\nConnection: close\r\n\r\n"
                            + "[{\"Title\":\"Game\"}]").getBytes(StandardCharsets.UTF_8));
                } catch (Exception ignored) {
                }
            });
            serve.start();
            // Points the games base URL at this server before the client is rebuilt.
            System.setProperty("games.base.url", "http://127.0.0.1:" + server.getLocalPort() + "/");
            client.set(null, null);
            // An empty catalogue marks the games as not yet fetched, which the polling loop below
            // relies on.
            GameCatalog.games = new ArrayList<>();
            ready(true);
            open();
            // Waits up to 5 s for the server thread to answer.
            serve.join(5000);
            // Then polls up to 100 × 20 ms = 2 s, idling the main looper each time so a callback
            // posted there can fill the catalogue.
            for (int i = 0; i < 100 && GameCatalog.games.isEmpty(); i++) {
                Thread.sleep(20);
                idle();
            }
            assertEquals("GET /Main?data=" + app.getPackageName() + " HTTP/1.1", request[0]);
            assertEquals("Game", GameCatalog.games.get(0).getTitle());
        } finally {
            // Restores the property and clears the client and catalogue so later tests start from
            // the same state.
            System.setProperty("games.base.url", setting);
            client.set(null, null);
            GameCatalog.games = new ArrayList<>();
        }
    }
}

/*
 * Drives the security screen through Robolectric. Each test opens it the way the Wi-Fi networks
 * screen's security icon does. It then feeds the shadowed WifiManager a connection with connect()
 * and advances the main looper with tick(), so the screen's one-second refresh copies that
 * connection into its text views. The shadowed system services are shared by every activity a test
 * opens, so a connection set early still holds for screens opened later in the same test. The GPS
 * flag given to open() picks the path: with GPS on, details follow the first tick. With GPS off, a
 * dialog comes first and onRequestPermissionsResult decides what opens next.
 */
package com.belvilio.wifi.connect.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belvilio.wifi.connect.app.FW_wifinetwork.FW_wifiInfo.ConnectedDeviceActivity;
import com.belvilio.wifi.connect.app.FW_wifinetwork.FW_wifiInfo.FW_WifiInformationMainActivity;
import com.belvilio.wifi.connect.app.FW_wifinetwork.Wifi_NetworkActivity;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** The security screen, opened from the Wi-Fi networks screen's security icon. */
@RunWith(RobolectricTestRunner.class)
public class WifiInformationScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * These two shadowed services are what the screen reads on each refresh; tests change them
     * through shadowOf between ticks.
     */
    private final WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void refreshesConnectionDetailsEverySecondUntilDestroyed() throws Exception {
        // -60 dBm at 2437 MHz is expected to read as Very good on channel 6, and the lower-case
        // BSSID checks that the screen upper-cases it.
        connect(-60, 2437, "aa:bb:cc:0d:0e:0f");
        ActivityController<FW_WifiInformationMainActivity> c = open(true);
        FW_WifiInformationMainActivity a = c.get();
        assertEquals("Security", text(a, R.id.tv_title));
        // One tick is one refresh period, so after it every field reflects the connect() call
        // above.
        tick(1);
        assertEquals("Home", text(a, R.id.txtNetworkName));
        assertEquals("-60 dBm", text(a, R.id.txtNetworkRSSI));
        assertEquals("Very good", text(a, R.id.txtNetworkSignalStrength));
        assertEquals("72 Mbps", text(a, R.id.txtNetworkSpeed));
        // The second speed field keeps a trailing space, so the expected string has one too.
        assertEquals("72 Mbps ", text(a, R.id.txtNetworkSpeed_1));
        // The IP comes from the connection info, while the gateway and DNS come from the DhcpInfo
        // that open() installed.
        assertEquals("192.168.1.23", text(a, R.id.txtNetworkIPAddress));
        assertEquals("192.168.1.1", text(a, R.id.txtNetworkGateway));
        assertEquals("AA:BB:CC:0D:0E:0F", text(a, R.id.txtNetworkBSSID));
        assertEquals("2437 MHz", text(a, R.id.txtNetworkFrequency));
        assertEquals("6", text(a, R.id.txtNetworkChannel));
        // Both DNS servers from the DhcpInfo appear, one per line.
        assertEquals("8.8.8.8\n1.1.1.1", text(a, R.id.txtNetworkDNS));
        // The 60 s countdown restarts itself, so the screen keeps following the connection.
        tick(61);
        // Only RSSI and BSSID change here; any non-null BSSID keeps the screen in its associated
        // branch, and the -90 dBm shows one second later.
        connect(-90, 2437, "b");
        tick(1);
        assertEquals("-90 dBm", text(a, R.id.txtNetworkRSSI));
        // Destroying must stop the timer: a later -50 dBm connection and two more seconds leave
        // -90 on screen.
        c.pause().stop().destroy();
        connect(-50, 2437, "b");
        tick(2);
        assertEquals("-90 dBm", text(a, R.id.txtNetworkRSSI));
    }

    @Test
    public void signalWordsChannelsMasksAndNaFallback() throws Exception {
        FW_WifiInformationMainActivity a = open(true).get();
        // Each pair is RSSI and frequency. -51 and -50 fall on opposite sides of the Excellent
        // boundary. 2.4 GHz channels are (f − 2407)/5, so 2412 gives 1 and 2462 gives 11, and 2484
        // is the special channel 14. The 5 GHz ones are (f − 5000)/5, so 5180 gives 36 and 5745
        // gives 149.
        int[][] cases = {{-100, 2412}, {-80, 2484}, {-75, 5180}, {-51, 2462}, {-50, 5745}};
        String[] words = {"Without signal", "Low coverage", "Good", "Very good", "Excellent"};
        String[] channels = {"1", "14", "36", "11", "149"};
        for (int i = 0; i < cases.length; i++) {
            connect(cases[i][0], cases[i][1], "b");
            tick(1);
            assertEquals(words[i], text(a, R.id.txtNetworkSignalStrength));
            assertEquals(channels[i], text(a, R.id.txtNetworkChannel));
        }
        // Not associated: no BSSID, and every field falls back to "NA".
        connect(-60, 2437, null);
        tick(1);
        // The list also covers the MAC address and subnet mask, which the first test never checks,
        // so NA is their only checked value.
        for (int id : new int[]{R.id.txtNetworkName, R.id.txtNetworkRSSI, R.id.txtNetworkSignalStrength,
                R.id.txtNetworkSpeed, R.id.txtNetworkSpeed_1, R.id.txtNetworkIPAddress, R.id.txtNetworkMacAddress,
                R.id.txtNetworkGateway, R.id.txtNetworkSubnetMask, R.id.txtNetworkBSSID,
                R.id.txtNetworkFrequency, R.id.txtNetworkChannel, R.id.txtNetworkDNS}) {
            assertEquals("NA", text(a, id));
        }
        // A /24 prefix keeps the top 24 bits set: three 255 bytes and a zero.
        assertEquals("255.255.255.0", FW_WifiInformationMainActivity.convertPrefixToMask(24));
        assertEquals("255.255.255.255", FW_WifiInformationMainActivity.convertPrefixToMask(0));
    }

    @Test
    public void gpsOffAsksForLocationAndPermissionResultBranches() throws Exception {
        // With GPS off, the screen shows an AlertDialog first, and its positive button leads to
        // the permission request.
        FW_WifiInformationMainActivity a = open(false).get();
        ShadowActivity sa = shadowOf(a);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The request is read only after two seconds of looper time, so a request made a little
        // after the click still counts.
        tick(2);
        ShadowActivity.PermissionsRequest request = sa.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                request.requestedPermissions);
        // The positive click also opens the location source settings; the helper clears that start
        // so later checks see only new ones.
        assertLocationSettings(sa);
        // No refresh timer exists until a permission result arrives.
        assertNull(a.refreshTimer);

        String[] perm = request.requestedPermissions;
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // Capabilities with no transport make the active network non-Wi-Fi, the branch that toasts
        // and starts no timer.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        a.onRequestPermissionsResult(1, perm, granted);
        assertEquals("You Are Not Connected WiFi Network", ShadowToast.getTextOfLatestToast());
        assertNull(a.refreshTimer);

        // Adding TRANSPORT_WIFI turns the same active network into a Wi-Fi one. The identical
        // result then reopens location settings and starts the refresh.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        connect(-60, 2437, "b");
        a.onRequestPermissionsResult(1, perm, granted);
        assertLocationSettings(sa);
        tick(1);
        assertEquals("-60 dBm", text(a, R.id.txtNetworkRSSI));

        // Wi-Fi off: the Wi-Fi settings open, and the screen still refreshes.
        FW_WifiInformationMainActivity off = open(false).get();
        // A second screen with Wi-Fi disabled: the result opens Wi-Fi settings, and the -60 dBm
        // connection from above still fills the fields because the shadowed services are shared.
        wm.setWifiEnabled(false);
        off.onRequestPermissionsResult(1, perm, granted);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(off).getNextStartedActivity().getAction());
        tick(1);
        assertEquals("-60 dBm", text(off, R.id.txtNetworkRSSI));

        // A denied request still starts the refresh.
        FW_WifiInformationMainActivity denied = open(false).get();
        // A single denied entry is passed, shorter than the permission array, and the screen still
        // refreshes after one tick.
        denied.onRequestPermissionsResult(1, perm, new int[]{PackageManager.PERMISSION_DENIED});
        tick(1);
        assertEquals("-60 dBm", text(denied, R.id.txtNetworkRSSI));

        // Cancel asks for nothing and shows the details all the same.
        FW_WifiInformationMainActivity cancelled = open(false).get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        tick(1);
        // Cancel leaves no permission request on the shadow, yet one tick still fills the fields.
        assertNull(shadowOf(cancelled).getLastRequestedPermission());
        assertEquals("-60 dBm", text(cancelled, R.id.txtNetworkRSSI));
    }

    @Test
    public void deviceIconOpensConnectedDevicesOnlyWhenConnected() throws Exception {
        FW_WifiInformationMainActivity a = open(true).get();
        // No network state has been set yet, so the click sees the shadow's default active network
        // and starts an activity.
        a.findViewById(R.id.device).performClick();
        // Only the intent is checked: the connected-devices screen is started in its namespace test.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ConnectedDeviceActivity.class.getName(), next.getComponent().getClassName());
        // Removing the active network info turns the same click into a toast with no activity
        // started.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.findViewById(R.id.device).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the screen as the Wi-Fi networks screen's security icon does, with GPS on or off. */
    private ActivityController<FW_WifiInformationMainActivity> open(boolean gps) {
        // GPS state is set before any screen is built, so the security screen sees it during
        // creation; the empty scan list gives the networks screen nothing to list.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(wm).setScanResults(new ArrayList<>());
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0101A8C0; // 192.168.1.1, lowest byte first
        // dns1 and dns2 become the two lines of the DNS field.
        dhcp.dns1 = 0x08080808;
        dhcp.dns2 = 0x01010101;
        shadowOf(wm).setDhcpInfo(dhcp);
        // The networks screen is built only to click its security icon. The intent that click
        // starts then builds the security screen, so it carries whatever the app puts in it.
        Wifi_NetworkActivity networks = Robolectric.buildActivity(Wifi_NetworkActivity.class).setup().get();
        networks.findViewById(R.id.security).performClick();
        Intent intent = shadowOf(networks).getNextStartedActivity();
        assertEquals(FW_WifiInformationMainActivity.class.getName(), intent.getComponent().getClassName());
        // Clearing leaves nothing queued on the networks screen's shadow.
        shadowOf(networks).clearNextStartedActivities();
        return Robolectric.buildActivity(FW_WifiInformationMainActivity.class, intent).setup();
    }

    /**
     * Replaces the shadowed connection info, which the screen only picks up on its next refresh
     * tick. SSID, link speed and IP are fixed, so only RSSI, frequency and BSSID vary between
     * calls.
     */
    private void connect(int rssi, int frequency, String bssid) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo s = shadowOf(info);
        s.setSSID("Home");
        s.setBSSID(bssid);
        s.setRssi(rssi);
        s.setLinkSpeed(72);
        s.setFrequency(frequency);
        s.setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(wm).setConnectionInfo(info);
    }

    /**
     * Advances the main looper's clock and runs every message due within that time, which is how
     * the screen's timed refreshes fire.
     */
    private static void tick(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(FW_WifiInformationMainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next started activity and asserts it is location settings, then clears the queue so
     * the next call needs a fresh start.
     */
    private static void assertLocationSettings(ShadowActivity sa) {
        Intent intent = sa.getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, intent.getAction());
        sa.clearNextStartedActivities();
    }
}

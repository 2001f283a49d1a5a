/*
 * Drives the real activities under Robolectric, while the scan's network calls reach the host's
 * real interfaces. Each test reaches its screen through intentFrom, which clicks an icon on the
 * Wi-Fi networks screen and reuses the intent it fires. The @Before check fails every test, and
 * does not skip them, when the first non-loopback IPv4 address found is not v0's.
 */
package com.belvilio.wifi.connect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvilio.wifi.connect.app.FW_wifinetwork.FW_wifiInfo.ConnectedDeviceActivity;
import com.belvilio.wifi.connect.app.FW_wifinetwork.FW_wifiInfo.FW_WifiInformationMainActivity;
import com.belvilio.wifi.connect.app.FW_wifinetwork.Wifi_NetworkActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The connected-devices LAN scan sweeps a /24: this runs only in the network namespace
 * .ci/run makes (10.77.0.1/24 on veth v0, neighbour entry 127.0.0.1); default runs exclude it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectedDevicesNamespaceTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void onlyInsideTheTestNamespace() throws Exception {
        // Keeps only the first match; later interfaces and addresses cannot overwrite it.
        String first = null;
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress a : Collections.list(nif.getInetAddresses())) {
                if (first == null && a instanceof Inet4Address && !a.isLoopbackAddress()) {
                    first = nif.getName() + " " + a.getHostAddress();
                }
            }
        }
        assertEquals("not inside the test namespace", "v0 10.77.0.1", first);
    }

    @Test
    public void scansTheLocalSubnetNeighboursFirst() throws Exception {
        Intent intent = intentFrom(R.id.newteorktest, ConnectedDeviceActivity.class);
        // before and started bracket activity setup, since the scan may begin anywhere inside it.
        long before = System.currentTimeMillis();
        ConnectedDeviceActivity a = Robolectric.buildActivity(ConnectedDeviceActivity.class, intent).setup().get();
        long started = System.currentTimeMillis();
        TextView scanning = a.findViewById(R.id.Scanning);
        assertEquals("Scanning...", scanning.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.ll).getVisibility());
        // Polls for up to 600 × 100 ms = 60 s, idling the main looper each time so the result
        // posted through runOnUiThread gets run.
        for (int i = 0; i < 600 && scanning.getText().toString().startsWith("Scanning"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long end = System.currentTimeMillis();
        // Only the machine's own address answers on the subnet; the neighbour-table entry is checked first.
        assertEquals("127.0.0.1\n10.77.0.1\n", text(a, R.id.Result));
        Matcher m = Pattern.compile("2 devices found in (\\d+) s").matcher(scanning.getText());
        assertTrue(scanning.getText().toString(), m.matches());
        // E.g. with before 0, started 300 and end 4,200 ms, shown must lie between 3 - 1 = 2 and
        // 4; the -1 allows for truncation and the poll step.
        long shown = Long.parseLong(m.group(1));
        // The time taken is the sweep's own, in whole seconds.
        assertTrue(shown + " s", shown <= (end - before) / 1000 && shown >= (end - started) / 1000 - 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll).getVisibility());
    }

    @Test
    public void notConnectedStartsNoScan() {
        Intent intent = intentFrom(R.id.newteorktest, ConnectedDeviceActivity.class);
        // With no active network, the screen must show the no-connection text and keep the result
        // layout hidden.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ConnectedDeviceActivity b = Robolectric.buildActivity(ConnectedDeviceActivity.class, intent).setup().get();
        assertEquals("No Internet Connection....", text(b, R.id.Scanning));
        assertEquals(View.GONE, b.findViewById(R.id.ll).getVisibility());
    }

    @Test
    public void securityScreenReadsTheNamespaceInterfaces() {
        // Both are set before the activity is built, so its setup already sees GPS on and a known
        // BSSID.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        FW_WifiInformationMainActivity a = Robolectric.buildActivity(FW_WifiInformationMainActivity.class,
                intentFrom(R.id.security, FW_WifiInformationMainActivity.class)).setup().get();
        // Runs main-looper work scheduled within the next second before the fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No wlan0 here, and the last up IPv4 interface is v0's /24.
        assertEquals(" NA ", text(a, R.id.txtNetworkMacAddress));
        assertEquals("255.255.255.0", text(a, R.id.txtNetworkSubnetMask));
    }

    /** The intent the Wi-Fi networks screen's icon starts. */
    private Intent intentFrom(int icon, Class<? extends Activity> screen) {
        // Gives the networks screen an empty scan list and blank DHCP data before it is built.
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wm).setScanResults(new ArrayList<>());
        shadowOf(wm).setDhcpInfo(new DhcpInfo());
        Wifi_NetworkActivity networks = Robolectric.buildActivity(Wifi_NetworkActivity.class).setup().get();
        networks.findViewById(icon).performClick();
        // Under Robolectric the click only records the intent; each test builds the next screen
        // itself.
        Intent intent = shadowOf(networks).getNextStartedActivity();
        // Fails at once if the icon opens a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

/*
 * Tests the Wi-Fi list screen that the main screen's Wi-Fi list button opens. scan() fills the
 * shadowed WifiManager's cached results, and connected() sets or clears the active network, both
 * before open() builds the screen, because the screen reads them while it is set up. rows() binds
 * every adapter position into a fresh view holder and flattens it to one line. Each test can then
 * compare the whole list, order included, as one array.
 */
package com.belvilio.wifi.connect.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilio.wifi.connect.app.FW_wifiList.FW_WifiListActivity_second;
import com.belvilio.wifi.connect.app.MainScreen.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The Wi-Fi list as the main screen opens it, over the scan results the test gives. */
@RunWith(RobolectricTestRunner.class)
public class WifiListScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Sets the cached scan results: each entry is SSID, BSSID, capabilities, level, frequency. */
    private void scan(Object[]... rows) {
        List<ScanResult> results = new ArrayList<>();
        for (Object[] row : rows) {
            ScanResult r = new ScanResult();
            r.SSID = (String) row[0];
            r.BSSID = (String) row[1];
            r.capabilities = (String) row[2];
            // The casts follow the row order in the javadoc, so a row with the wrong type fails
            // with a ClassCastException.
            r.level = (Integer) row[3];
            r.frequency = (Integer) row[4];
            results.add(r);
        }
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
    }

    /**
     * true installs a connected Wi-Fi NetworkInfo; false sets null, which the screen treats as
     * offline.
     */
    private void connected(boolean yes) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                yes ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Kept so a test can read the controller's activity again after a permission result.
     */
    private ActivityController<FW_WifiListActivity_second> screen;

    private FW_WifiListActivity_second open() {
        // The screen is built from the intent the main screen's button starts, so it receives what
        // the app would send.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_wifi_list).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        screen = Robolectric.buildActivity(FW_WifiListActivity_second.class, intent).setup();
        return screen.get();
    }

    /** The rows as the list's adapter binds them, one line each. */
    private static String[] rows(FW_WifiListActivity_second a) {
        RecyclerView list = a.findViewById(R.id.wifiListRecyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        String[] out = new String[adapter.getItemCount()];
        for (int i = 0; i < out.length; i++) {
            // A new holder of view type 0 for each position means no layout pass is needed;
            // bindViewHolder fills it just as scrolling would.
            RecyclerView.ViewHolder h = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(h, i);
            StringBuilder line = new StringBuilder();
            for (int id : new int[]{R.id.txtNombreRedYDireccionMac, R.id.txtFrecuencia, R.id.txtCanal,
                    R.id.txtSeguridad, R.id.txtPorcentaje, R.id.txtRssi}) {
                // Six text fields in screen order, each followed by " | ", and the progress bar
                // value ends the line.
                line.append(((TextView) h.itemView.findViewById(id)).getText()).append(" | ");
            }
            out[i] = line.append(((ProgressBar) h.itemView.findViewById(R.id.barraPorcentaje)).getProgress()).toString();
        }
        return out;
    }

    @Test
    public void listsScanResultsStrongestFirstWhenConnected() {
        connected(true);
        scan(new Object[]{"\"Home\"", "aa:bb:cc:dd:ee:01", "[WPA2-PSK-CCMP][ESS]", -70, 2437},
                new Object[]{"Cafe", "aa:bb:cc:dd:ee:02", "[ESS]", -56, 5180});
        FW_WifiListActivity_second a = open();
        assertEquals("Details", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // The quoted SSID shows bare, and Cafe at -56 dBm sorts above Home at -70 dBm. The
        // expected percentages fit 2 × (RSSI + 100): -56 gives 88 and -70 gives 60, and the bar
        // shows the same number.
        assertArrayEquals(new String[]{
                "Cafe [AA:BB:CC:DD:EE:02] | Frequency:  5180 MHz | Channel:  36 | Security:  Open | 88% | -56 dBm | 88",
                "Home [AA:BB:CC:DD:EE:01] | Frequency:  2437 MHz | Channel:  6 | Security:  WPA2 | 60% | -70 dBm | 60"},
                rows(a));
        // While connected, the no-networks image stays hidden and no toast is shown.
        assertEquals(View.GONE, a.findViewById(R.id.noimg).getVisibility());
        assertNull(ShadowToast.getLatestToast());
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyUntilLocationIsGrantedThenListsAndBackLeaves() {
        connected(true);
        // Permissions are not granted, so open() makes the screen ask for them, and it lists
        // nothing.
        scan();
        FW_WifiListActivity_second a = open();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                asked.requestedPermissions);
        assertEquals(0, rows(a).length);
        assertEquals("Details", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(a.findViewById(R.id.iv_back).hasOnClickListeners());

        // Scan results are readable once location is granted: the list reads them again.
        scan(new Object[]{"Home", "aa:bb:cc:dd:ee:01", "[ESS]", -70, 2437});
        // Granting on the application shadow makes later permission checks pass too, not only the
        // result array passed below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        a.onRequestPermissionsResult(1, asked.requestedPermissions, new int[]{0, 0});
        // Idling runs whatever the result posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The controller's activity has no permission request of its own and already lists the row
        // set before the grant.
        FW_WifiListActivity_second again = screen.get();
        assertEquals(1, rows(again).length);
        assertNull(shadowOf(again).getLastRequestedPermission());
        again.findViewById(R.id.iv_back).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void notConnectedShowsPlaceholderAndFormulaBranches() {
        // Offline, with five rows chosen for edge cases. -49 and -50 both clamp to 100 %, -99
        // gives 2, and -100 and -101 give 0. An empty capabilities string is Open. IEEE8021X wins
        // over the WPA2-EAP tag when both appear. 2484 MHz is channel 14 and 5500 MHz is channel
        // 100.
        connected(false);
        scan(new Object[]{"a", "01", "[WEP]", -100, 2484},
                new Object[]{"b", "02", "[WPA-EAP-CCMP]", -99, 2412},
                new Object[]{"c", "03", "[WPA2-EAP-CCMP][IEEE8021X]", -50, 5745},
                new Object[]{"d", "04", "[WPA-PSK]", -49, 2462},
                new Object[]{"e", "05", "", -101, 5500});
        FW_WifiListActivity_second a = open();
        // Offline shows the placeholder image and the searching toast, yet every row is still
        // bound below.
        assertEquals(View.VISIBLE, a.findViewById(R.id.noimg).getVisibility());
        assertEquals("Searching for Wifi networks\u2026..", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{
                "d [04] | Frequency:  2462 MHz | Channel:  11 | Security:  WPA | 100% | -49 dBm | 100",
                "c [03] | Frequency:  5745 MHz | Channel:  149 | Security:  IEEE8021X | 100% | -50 dBm | 100",
                "b [02] | Frequency:  2412 MHz | Channel:  1 | Security:  WPA-EAP | 2% | -99 dBm | 2",
                "a [01] | Frequency:  2484 MHz | Channel:  14 | Security:  WEP | 0% | -100 dBm | 0",
                "e [05] | Frequency:  5500 MHz | Channel:  100 | Security:  Open | 0% | -101 dBm | 0"},
                rows(a));
    }
}

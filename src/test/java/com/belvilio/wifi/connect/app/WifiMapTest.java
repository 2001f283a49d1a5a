/*
 * Tests the Wi-Fi map screen as the main screen's map button opens it. Permission is granted with
 * grant() and a GPS fix is fed with at() before openMap(). The screen reads the last known fix,
 * takes the current scan results and places them on the map while it is set up. setUp routes async
 * tasks onto the main looper, so the idle in openMap runs the fetch before a test checks markers,
 * logs or the camera. PlatformLevels replaces the shadow's signal-level mapping for every test in
 * the class.
 */
package com.belvilio.wifi.connect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.belvilio.wifi.connect.app.FW_Wifi_Map.MapActivity;
import com.belvilio.wifi.connect.app.FW_Wifi_Map.Map_Details_Activity;
import com.belvilio.wifi.connect.app.MainScreen.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.wifi.scan.LocationErrorLogger;
import app.wifi.scan.LocationFailureListener;
import app.wifi.scan.LocationScanListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

/** The Wi-Fi map, opened from the main screen as a user opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WifiMapTest.PlatformLevels.class)
public class WifiMapTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The shadowed location service takes simulated fixes and records each GPS update request the
     * screen makes.
     */
    private final LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    /** Robolectric gives every RSSI one level; this maps it as the platform does (-100..-55 dBm). */
    @Implements(WifiManager.class)
    public static class PlatformLevels extends ShadowWifiManager {
        @Implementation
        protected static int calculateSignalLevel(int rssi, int levels) {
            // The mapping is linear over 45 dB, truncated by integer division and clamped. With 5
            // levels, -80 gives 20 × 4 / 45 = 1, -60 gives 3, and -40 gives 5, which is clamped to
            // 4.
            return Math.max(0, Math.min(levels - 1, (rssi + 100) * (levels - 1) / 45));
        }
    }

    @Before
    public void setUp() {
        // The map's fetch runs later on the main looper (as after a thread switch), where each test sees it end.
        ShadowPausedAsyncTask.overrideExecutor(r -> new Handler(Looper.getMainLooper()).post(r));
        // Each test starts with no scan results unless it sets its own.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.emptyList());
    }

    /**
     * Static, so it keeps growing across tests in one run, and every fix is newer than any earlier
     * one.
     */
    private static long fixTime;

    /** A GPS fix, a minute after the one before (updates come at the request's interval). */
    private static Location at(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        // Adds 60 000 ms, then scales to nanoseconds: the first fix lands at 60 000 000 000 ns.
        l.setElapsedRealtimeNanos((fixTime += 60_000) * 1_000_000);
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    /**
     * Granting before openMap means the screen makes no permission request.
     */
    private void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private ActivityController<MapActivity> opened;

    /** Main screen, "Wi-Fi map" button, the screen it starts; the map and its tasks settle. */
    private MapActivity openMap() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_wifi_map).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        opened = Robolectric.buildActivity(MapActivity.class, intent).setup();
        // Idling runs the fetch posted through setUp's executor and any pending map callbacks
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return opened.get();
    }

    private static boolean logged(String tag, String msg) {
        // Exact match on the message, across every entry logged under that tag since the last
        // clear.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void openingAsksForLocationThenEnablesMyLocationAndUsesLastKnown() {
        // No grant yet, so the screen asks with code 111. The map exists, but my-location stays
        // off and there are no markers.
        MapActivity denied = openMap();
        assertEquals(111, shadowOf(denied).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(shadowOf(denied).getLastRequestedPermission().requestedPermissions));
        assertNotNull(denied.map);
        assertFalse(denied.map.a.myLocationEnabled);
        assertTrue(denied.map.a.markers.isEmpty());

        grant();
        // With a last known fix, the camera is expected to centre on it at zoom 15.
        shadowOf(lm).simulateLocation(at(43.6047, 1.4442));
        MapActivity map = openMap();
        assertNull(shadowOf(map).getLastRequestedPermission());
        // GPS is on: no settings check is made.
        assertNull(shadowOf(map).getLastIntentSenderRequest());
        assertTrue(map.map.a.myLocationEnabled);
        // remove takes u1 out, so the next check sees only the other four settings, all expected
        // true.
        assertEquals(Boolean.FALSE, map.map.c().a.settings.remove("u1"));
        assertEquals(Arrays.asList(true, true, true, true), List.copyOf(map.map.c().a.settings.values()));
        assertEquals(43.6047, map.map.a.target.latitude, 0);
        assertEquals(1.4442, map.map.a.target.longitude, 0);
        assertEquals(15f, map.map.a.zoom, 0);
    }

    @Test
    public void locationPutsScanResultsOnTheMapStrongestFirstWithinRadius() {
        grant();
        double lat = 43.6047, lng = 1.4442;
        shadowOf(lm).simulateLocation(at(lat, lng));
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The results are given in a mixed order so the sort shows. The expected marker order
        // after the position marker at index 0 is -40, -60, then -80.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("\"Cafe\"", "aa:bb:cc:00:00:01", "[ESS]", -80, 2412),
                ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:02", "[WPA2-PSK-CCMP][ESS]", -40, 2437),
                ShadowScanResult.newInstance("Office", "aa:bb:cc:00:00:03", "[WPA-EAP-CCMP][ESS]", -60, 5180)));
        MapActivity map = openMap();
        List<t5.c_2> markers = map.map.a.markers;
        assertEquals(4, markers.size());
        assertEquals(lat, markers.get(0).m.latitude, 0);
        assertEquals(lng, markers.get(0).m.longitude, 0);
        assertEquals("Home [AA:BB:CC:00:00:02]", markers.get(1).o);
        assertEquals("Office [AA:BB:CC:00:00:03]", markers.get(2).o);
        assertEquals("Cafe [AA:BB:CC:00:00:01]", markers.get(3).o);
        // The quoted SSID appears bare in these strings, and the capabilities read as WPA2,
        // WPA-EAP or Open.
        assertEquals("Home\nSecurity : WPA2\nFrequency : 2437\n", markers.get(1).n);
        assertEquals("Office\nSecurity : WPA-EAP\nFrequency : 5180\n", markers.get(2).n);
        assertEquals("Cafe\nSecurity : Open\nFrequency : 2412\n", markers.get(3).n);
        // Converts the radius from metres to degrees at 111 000 m per degree. Longitude offsets
        // are scaled by cos(latitude), about 0.724 at 43.6°, so 0.001° east counts as about
        // 0.00072° of distance. The 1e-9 slack absorbs rounding.
        double radius = map.searchRadius / 111000.0f;
        for (t5.c_2 m : markers) {
            double dy = m.m.latitude - lat;
            double dx = (m.m.longitude - lng) * Math.cos(Math.toRadians(lat));
            assertTrue(m.m.latitude + "," + m.m.longitude, Math.hypot(dx, dy) <= radius + 1e-9);
        }
        assertNull(ShadowToast.getLatestToast());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // A fresh listener given a fix while offline: the test expects the No Internet toast, and
        // four more markers still land in the same live list.
        new LocationScanListener(map).c(at(lat, lng));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(8, markers.size());

        // A null fix adds nothing.
        new LocationScanListener(map).c(null);
        assertEquals(8, markers.size());
    }

    @Test
    public void locationUpdatesMoveCameraOnlyOnARealMoveAndFetchEndsAtSigning() {
        grant();
        shadowOf(lm).simulateLocation(at(10, 20));
        MapActivity map = openMap();
        // The fetch ran up to the signature: the native key has no library, so no URL was made.
        assertTrue(logged("key", "doInBackground: 10.0"));
        // No URL log means the fetch stopped before any URL was built.
        assertTrue(ShadowLog.getLogsForTag("Url nef: ").isEmpty());
        // Calling signData directly shows the same native link failure the fetch met.
        assertThrows(UnsatisfiedLinkError.class, () -> map.signData("1020"));

        // Moving with the map open: the platform's GPS updates reach the map.
        shadowOf(lm).simulateLocation(at(10.00005, 20.00005));
        shadowOf(Looper.getMainLooper()).idle();
        // A move of 0.00005° on both axes is too small, so the camera stays at 10.
        assertEquals(10, map.map.a.target.latitude, 0);
        // A move along one axis is a move too.
        ShadowLog.clear();
        // 0.001° of latitude, about 111 m at 111 000 m per degree, counts as a real move: the
        // camera follows and a new fetch runs.
        shadowOf(lm).simulateLocation(at(10.001, 20.00001));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10.001, map.map.a.target.latitude, 0);
        assertEquals(20.00001, map.map.a.target.longitude, 0);
        assertTrue(logged("key", "doInBackground: 10.001"));
        assertTrue(ShadowLog.getLogsForTag("Url nef: ").isEmpty());

        // Leaving the map ends its location updates.
        assertEquals(1, shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        // Destroying must remove the single GPS request; a later fix then leaves the camera where
        // it was.
        opened.pause().stop().destroy();
        assertTrue(shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        shadowOf(lm).simulateLocation(at(10.002, 20.002));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10.001, map.map.a.target.latitude, 0);
    }

    @Test
    public void infoWindowClickOpensDetailsAndBackLeavesBoth() {
        grant();
        shadowOf(lm).simulateLocation(at(10, 20));
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:02", "[WEP]", -40, 2437)));
        MapActivity map = openMap();
        // Index 1 is the first scan-result marker, because index 0 is the user's position.
        t5.c_2 marker = map.map.a.markers.get(1);
        // Passes that marker to the map's info-window listener as a tap would.
        map.map.a.infoWindowClickListener.a(marker);
        Intent intent = shadowOf(map).getNextStartedActivity();
        assertEquals(Map_Details_Activity.class.getName(), intent.getComponent().getClassName());
        Map_Details_Activity details = Robolectric.buildActivity(Map_Details_Activity.class, intent).setup().get();
        assertEquals("Wifi Map Details", text(details, R.id.tv_title));
        // The details screen shows the same two strings the marker carries.
        assertEquals("Home\nSecurity : WEP\nFrequency : 2437\n", text(details, R.id.txtSeguridad));
        assertEquals("Home [AA:BB:CC:00:00:02]", text(details, R.id.txtNombreRedYDireccionMac));
        details.findViewById(R.id.iv_back).performClick();
        assertTrue(details.isFinishing());
        map.findViewById(R.id.iv_back).performClick();
        assertTrue(map.isFinishing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void openingWithGpsOffStartsTheSettingsResolutionAndListenersLog() {
        grant();
        // GPS is off while permission is held, so the screen starts a settings resolution with
        // request code 199.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MapActivity map = openMap();
        assertEquals(199, shadowOf(map).getLastIntentSenderRequest().requestCode);

        // Both listeners log under one tag; the test expects the exception's message and the
        // number 8 at the end of their messages.
        new LocationFailureListener(map).b(new SecurityException("denied"));
        new LocationErrorLogger(map).j0(new q4.b_2(8));
        assertTrue(logged("Location error", "Location error denied"));
        assertTrue(logged("Location error", "Location error 8"));
    }
}

/*
 * Tests the signal chart screen opened from the main screen: scan results are set on the shadow
 * WifiManager, and the plotted points are read by reflection from the chart view's private fields.
 * Each scan is plotted strongest first at x = 1, 2, 3… with y = 100 + level and the SSIDs as x
 * labels. The screen rescans every 3 s while resumed and swaps a new chart view into the chart
 * frame; pausing unregisters its scan-results receiver and stops the rebuilds.
 */
package com.belvilio.wifi.connect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvilio.wifi.connect.app.FW_wifianalyzer.FW_ChartActivity;
import com.belvilio.wifi.connect.app.MainScreen.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The signal chart as the main screen opens it, fed by the scan-results broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class SignalChartTest {
    private final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.WIFI_SERVICE);

    /** Sets the scan results: SSID then level, pairwise. */
    private void scan(Object... pairs) {
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) {
            ScanResult r = new ScanResult();
            r.SSID = (String) pairs[i];
            r.level = (Integer) pairs[i + 1];
            results.add(r);
        }
        shadowOf(wifi).setScanResults(results);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field inherited from a
        // superclass is not found.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The plotted points of the chart view, "x:y" each, and its x labels. */
    private static String plot(FW_ChartActivity a) throws Exception {
        // Reaches the view's "chart" field, then that chart's "dataset", and reads its first
        // series.
        XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) field(field(a.chartView, "chart"), "dataset");
        XYSeries series = dataset.series.get(0);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < series.xs.size(); i++) {
            out.append(series.xs.get(i)).append(':').append(series.ys.get(i)).append(' ');
        }
        // A TreeMap orders the labels by x, so the expected string does not depend on the label
        // map's own order.
        return out.append(new TreeMap<Double, String>(a.chartOptions.xTextLabels)).toString();
    }

    @Test
    public void plotsEachScanStrongestFirstAndRescansEvery3s() throws Exception {
        // Wi-Fi is off at the start; the screen turns it on, as checked below.
        wifi.setWifiEnabled(false);
        scan("Weak", -85, "Strong", -40, "Mid", -62);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_signal_chart).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<FW_ChartActivity> controller = Robolectric.buildActivity(FW_ChartActivity.class, intent).setup();
        FW_ChartActivity a = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wifi.isWifiEnabled());
        assertEquals("Network Analyze", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // −40, −62 and −85 become 60, 38 and 15 at x = 1, 2, 3, strongest first.
        assertEquals("1.0:60.0 2.0:38.0 3.0:15.0 {1.0=Strong, 2.0=Mid, 3.0=Weak}", plot(a));
        FrameLayout chart = a.findViewById(R.id.chart);
        assertEquals(1, chart.getChildCount());
        assertSame(a.chartView, chart.getChildAt(0));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.progressbar).getVisibility());

        scan("Next", -70, "Best", -30);
        View first = a.chartView;
        // At 2.9 s the view is unchanged; another 0.2 s passes the 3 s rescan, which builds a new
        // view from the new results (−30 → 70, −70 → 30).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertSame(first, a.chartView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("1.0:70.0 2.0:30.0 {1.0=Best, 2.0=Next}", plot(a));
        assertEquals(1, chart.getChildCount());
        assertSame(a.chartView, chart.getChildAt(0));
        assertNotSame(first, a.chartView);

        Intent results = new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // One receiver is registered for scan results while resumed and none after pause, and no
        // rebuild follows over the next 4 s.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(results).size());
        controller.pause();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(results).size());
        View last = a.chartView;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertSame(last, a.chartView);

        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }
}

/*
 * Compares b before a to reverse the order, so -40 dBm sorts ahead of -70 dBm; Integer.compare
 * cannot overflow the way subtraction could.
 */
package sorting;

import android.net.wifi.ScanResult;

import com.belvilio.wifi.connect.app.FW_wifianalyzer.FW_ChartActivity;

import java.util.Comparator;

/**
 * Orders scan results by level (dBm), strongest first, with equal levels comparing as 0.
 */
public class SignalComparator implements Comparator<ScanResult> {

    @Override
    public int compare(ScanResult a, ScanResult b) {
        return Integer.compare(b.level, a.level);
    }

    public SignalComparator(FW_ChartActivity activity) {}
}

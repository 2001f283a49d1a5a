/*
 * Measures the time elapsed since the start time its creator passed in, then posts the UI work to
 * the activity's main thread.
 */
package scan;

import android.view.View;

import com.belvilio.wifi.connect.app.FW_wifinetwork.FW_wifiInfo.ConnectedDeviceActivity;

import java.util.ArrayList;

import netscan.HostScanContext;

/**
 * End of the connected-devices scan: on the UI thread, lists the hosts found, shows how many and
 * how long the scan took, and shows the result layout.
 */
public class ScanCallback implements HostScanContext.Callback {
    public final ConnectedDeviceActivity activity;
    public final long startTime;

    public ScanCallback(ConnectedDeviceActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void onScanFinished(ArrayList<String> hosts) {
        // Integer division truncates: 4,999 ms shows as 4 s.
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        // The callback arrives on the scanning thread, and views may only be changed on the main
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StringBuilder list = new StringBuilder();
                for (String host : hosts) {
                    // Every host, the last one included, ends in a newline: [a, b] gives "a\nb\n".
                    list.append(host).append('\n');
                }
                activity.scanInfo.setText(list.toString());
                activity.scanning.setText(hosts.size() + " devices found in " + seconds + " s");
                activity.linearLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}

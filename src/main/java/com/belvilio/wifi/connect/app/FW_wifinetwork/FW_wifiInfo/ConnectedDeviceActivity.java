/*
 * Runs a host scan of the local network whenever a connected network is active. It takes the first
 * non-loopback IPv4 address of any interface and keeps its first three dotted parts. It then
 * builds a candidate list from the keys of ChartUtils.getNeighborMap(), followed by every address
 * from prefix.0 through prefix.254 that is not already listed. That list, a fresh results list and
 * a ScanCallback built from this activity and the start time go into a HostScanContext, and a
 * HostScanTask works through it on a new thread. With no connection, no scan starts and the status
 * text says so.
 */
package com.belvilio.wifi.connect.app.FW_wifinetwork.FW_wifiInfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvilio.wifi.connect.app.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.regex.Pattern;

import app.ads.AdManager;
import chart.ChartUtils;
import nativeads.NativeAdLoader;
import netscan.HostScanContext;
import netscan.HostScanTask;
import netscan.IpValidator;
import scan.ScanCallback;

public class ConnectedDeviceActivity extends AppCompatActivity {
    public TextView scanning, scanInfo;
    public LinearLayout linearLayout;
    public ImageView Back;
    public FrameLayout adContainer;
    public TextView toolbar_title;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_device);

        AdManager.showInterstitial(this);

        LinearLayout llBanner = findViewById(R.id.llBanner);
        AdManager.loadBanner(this, llBanner, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                llBanner.setVisibility(View.VISIBLE);
            }
        });

        TextView IP3 = (TextView) findViewById(R.id.WifiState);
        scanning = (TextView) findViewById(R.id.Scanning);
        scanInfo = (TextView) findViewById(R.id.Result);
        Back = (ImageView) findViewById(R.id.iv_back);
        toolbar_title = (TextView) findViewById(R.id.tv_title);
        linearLayout = (LinearLayout) findViewById(R.id.ll);
        adContainer = (FrameLayout) findViewById(R.id.fl_ad);

        toolbar_title.setText("Connected Devices");
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        NativeAdLoader nativeAdLoader = NativeAdLoader.getInstance(this);
        ViewGroup nativeContainer = findViewById(R.id.native_container);
        ImageView nativeSpace = findViewById(R.id.native_space_img);

        nativeAdLoader.load(nativeContainer, nativeSpace);

        RelativeLayout bannerLayout = findViewById(R.id.rl_anim_header);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        String scanText;
        // Both calls to getActiveNetworkInfo must return a non-null, connected network; any
        // connected network type qualifies, not only Wi-Fi.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            // startTime is taken before the interface walk, so the ScanCallback receives the
            // moment the scan began rather than when the thread started.
            long startTime = System.currentTimeMillis();
            scanning.setText("Scanning...");
            // The result list and the ad frame stay hidden while the scan runs.
            linearLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            Pattern ipPattern = IpValidator.PATTERN;

            // Collect the non-loopback IPv4 addresses of this device
            ArrayList<InetAddress> localAddresses = new ArrayList<>();
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress address = inetAddresses.nextElement();
                        if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                            localAddresses.add(address);
                        }
                    }
                }
            } catch (SocketException e) {
                // A SocketException stops the walk but keeps the addresses gathered before it; an
                // empty list leads to the message below.
                e.printStackTrace();
            }
            // The first non-loopback IPv4 address found is taken as the local one. If there is
            // none, the screen says so and scans nothing.
            InetAddress localAddress = localAddresses.size() > 0 ? localAddresses.get(0) : null;
            if (localAddress == null) {
                scanning.setText("Could not access local ip address");
                // Returning here skips the final setText, so this message stays on screen.
                return;
            }
            String localIp = localAddress.getHostAddress();
            if (!IpValidator.isValid(localIp)) {
                // A local address that IpValidator rejects ends onCreate with an
                // IllegalArgumentException.
                throw new IllegalArgumentException("Invalid IP Address");
            }
            HostScanContext context = new HostScanContext();
            context.hostAddresses = new ArrayList<>();
            // Neighbor-map keys are added first, so they sit ahead of the sweep addresses in the
            // list.
            context.hostAddresses.addAll(new ArrayList<>(ChartUtils.getNeighborMap().keySet()));

            String prefix = localIp.substring(0, localIp.lastIndexOf(".") + 1);
            // i runs from 0 to 254, so the .255 address is never added; contains skips any address
            // the neighbor map already supplied, so the list holds no repeats.
            for (int i = 0; i < 255; i++) {
                String test = prefix + i;
                if (!context.hostAddresses.contains(test)) {
                    context.hostAddresses.add(test);
                }
            }
            // The same callback is stored in context.callback and also passed to the task
            // directly.
            ScanCallback callback = (ScanCallback) (context.callback = new ScanCallback(this, startTime));
            // results is created before the thread starts, so the task has a list to fill from its
            // first step.
            context.results = new ArrayList<>();
            new Thread(new HostScanTask(context, callback)).start();
            scanText = "Scanning...";
        } else {
            linearLayout.setVisibility(View.GONE);
            scanText = "No Internet Connection....";
        }
        // Only the two branches above reach this line; the early return for a missing local
        // address bypasses it.
        scanning.setText(scanText);

    }
}

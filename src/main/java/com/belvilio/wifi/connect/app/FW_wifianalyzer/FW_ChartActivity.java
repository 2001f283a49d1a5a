package com.belvilio.wifi.connect.app.FW_wifianalyzer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdManager;

import com.belvilio.wifi.connect.app.R;

import sorting.SignalComparator;

import java.util.Collections;
import java.util.List;

import oa.b_2;

import qa.c_2;
import qa.d_2;

/**
 * Charts the signal of each scanned Wi-Fi network. The chart is rebuilt on every scan result and a
 * new scan is requested 3 seconds later.
 */
public class FW_ChartActivity extends Activity {
    public WifiManager wifiManager;
    public na.a_2 chartView;
    public c_2 chartOptions;
    public FrameLayout chartContainer;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fw_activity_graph);

        AdManager.showInterstitial(this);


        final LinearLayout llBanner = findViewById(R.id.llBanner);
        AdManager.loadBanner(this, llBanner, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                llBanner.setVisibility(View.VISIBLE);
            }
        });


        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        titleView.setText("Network Analyze");
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });


        nativeads.NativeAdLoader adLoader = nativeads.NativeAdLoader.getInstance(this);
        ViewGroup adContainer = findViewById(R.id.native_container);
        ImageView fallbackImageView = findViewById(R.id.native_space_img);
        String adUnitId = nativeads.NativeAdLoader.adIds[1];
        adLoader.load(adContainer, fallbackImageView);


        nativeads.NativeAdLoader.getInstance(this);
        RelativeLayout headerView = findViewById(R.id.rl_anim_header);

        chartContainer = (FrameLayout) findViewById(R.id.chart);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Scans return nothing while Wi-Fi is off, so it is switched on before onResume starts the
        // first scan.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.reloadInterstitialOnError(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with the registration in onResume. Unregistering a receiver that is not
        // registered throws, so the two must stay balanced.
        unregisterReceiver(this.scanReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(this.scanReceiver, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
        this.wifiManager.startScan();
    }

    /**
     * Each result builds new options, a new series and a new view, so nothing carries over from
     * the previous scan.
     */
    public BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            List<ScanResult> wifiScanList = wifiManager.getScanResults();
            // Sorting fixes the x order: the comparator's first network is drawn at x = 1.
            Collections.sort(wifiScanList, new SignalComparator(FW_ChartActivity.this));
            chartOptions = new c_2();
            chartOptions.n = "WiFi Signal";
            chartOptions.P[0] = "Signal Strength(%)";
            chartOptions.q = -1;
            chartOptions.r = true;
            chartOptions.u = -7829368;
            chartOptions.t = -7829368;
            chartOptions.y = -7829368;
            chartOptions.q0 = -7829368;
            chartOptions.r0[0] = -7829368;
            chartOptions.f0 = -1;
            chartOptions.Q = 20.0f;
            chartOptions.o = 20.0f;
            chartOptions.z = 22.0f;
            chartOptions.h0 = 90.0f;
            chartOptions.m0 = Paint.Align.LEFT;
            chartOptions.G = new int[]{50, 50, 150, 20};
            chartOptions.m(0.0d, 0);
            chartOptions.n(100.0d, 0);
            chartOptions.o(0.0d, 0);
            chartOptions.V = 0;
            chartOptions.W = 10;
            chartOptions.s = true;
            chartOptions.A = false;
            chartOptions.C = true;
            chartOptions.D = false;
            chartOptions.M = false;
            chartOptions.K = false;
            chartOptions.g0 = new double[]{0.0d, 100.0d, 0.0d, 100.0d};
            chartOptions.c0 = true;
            chartOptions.d0 = false;
            chartOptions.e0 = 0.200000001d;
            d_2 srOptions = new d_2();
            srOptions.s = true;
            srOptions.u = 20.0f;

            srOptions.m = getResources().getColor(R.color.graph);
            chartOptions.E.add(srOptions);

            int i = 0;
            pa.d_2 seriesData = new pa.d_2("Wifi Signal");
            pa.c_2 groupData = new pa.c_2();
            while (i < wifiScanList.size()) {
                int i2;
                // x is 1-based, so three networks sit at x = 1, 2 and 3. A level of -55 dBm plots
                // at 45.
                i2 = i + 1;
                // Shift the level (dBm) by 100 so it lands on the 0-100 axis
                seriesData.a((double) i2, (double) (((ScanResult) wifiScanList.get(i)).level + 100));
                // The local name hides the field but refers to the same options object. The label
                // write holds that object's lock.
                c_2 chartOptions = FW_ChartActivity.this.chartOptions;
                String label = ((ScanResult) wifiScanList.get(i)).SSID;
                synchronized (chartOptions) {
                    // The SSID is keyed by the same x as its point, so each point carries its
                    // network's name.
                    chartOptions.Y.put((double) i2, label);
                }
                i = i2;
            }
            groupData.a(seriesData);
            b6.a_2.l(groupData, chartOptions);
            b_2 renderer = new b_2(groupData, chartOptions, 2);
            FW_ChartActivity.this.chartView = new na.a_2(FW_ChartActivity.this, renderer);
            if (FW_ChartActivity.this.chartView != null) {
                FW_ChartActivity.this.chartView.a();
                // Clearing first keeps only the newest chart. Without it, each scan would add
                // another view to the container.
                FW_ChartActivity.this.chartContainer.removeAllViews();
                FW_ChartActivity.this.chartContainer.addView(FW_ChartActivity.this.chartView);
                ((ProgressBar) FW_ChartActivity.this.findViewById(R.id.progressbar)).setVisibility(4);
            } else {
                ((ProgressBar) FW_ChartActivity.this.findViewById(R.id.progressbar)).setVisibility(0);
            }
            // This closes the loop of scan, result, chart and next scan. After onPause unregisters
            // the receiver, a pending scan can still run, but its result is not handled here.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    wifiManager.startScan();
                }
            }, 3000);
        }
    };
    public ImageView backButton;
    public TextView titleView;
}

/*
 * Scans nearby Wi-Fi networks and draws their signal levels as a line chart, with ads around it.
 * onCreate sets up the views and ads and turns Wi-Fi on if it is off. onResume registers
 * scanReceiver for scan-results broadcasts and starts a scan, and onPause unregisters it, so the
 * two calls must stay paired. Each broadcast sorts the results with SignalComparator, rebuilds the
 * renderer and series from scratch and swaps the new chart into chartContainer. It then schedules
 * another scan three seconds later, which keeps the chart refreshing while the receiver is
 * registered.
 */
package com.belvilio.wifi.connect.app.FW_wifianalyzer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdManager;

import com.belvilio.wifi.connect.app.R;

import sorting.SignalComparator;

import java.util.Collections;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class FW_ChartActivity extends Activity {
    /**
     * Taken from the application context in onCreate and used by onResume and the receiver.
     */
    public WifiManager wifiManager;
    public GraphicalView chartView;
    /**
     * Recreated on every broadcast, so SSID text labels from earlier scans do not pile up.
     */
    public XYMultipleSeriesRenderer chartOptions;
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
        // Wi-Fi is enabled only when it is off, because scans need Wi-Fi on.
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
        // Must pair with the registration in onResume, because unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        unregisterReceiver(this.scanReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action string is the scan-results broadcast. The receiver is registered before
        // startScan so that the results of this scan are caught.
        registerReceiver(this.scanReceiver, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
        this.wifiManager.startScan();
    }

    public BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // The latest results are sorted in place, and that order decides each network's x
            // position.
            List<ScanResult> wifiScanList = wifiManager.getScanResults();
            Collections.sort(wifiScanList, new SignalComparator(FW_ChartActivity.this));
            chartOptions = new XYMultipleSeriesRenderer();
            chartOptions.setChartTitle("WiFi Signal");
            chartOptions.setYTitle("Signal Strength(%)");
            chartOptions.setBackgroundColor(Color.WHITE);
            chartOptions.setApplyBackgroundColor(true);
            chartOptions.setAxesColor(Color.GRAY);
            chartOptions.setLabelsColor(Color.GRAY);
            chartOptions.setGridColor(Color.GRAY);
            chartOptions.setXLabelsColor(Color.GRAY);
            chartOptions.setYLabelsColor(0, Color.GRAY);
            chartOptions.setMarginsColor(Color.WHITE);
            chartOptions.setLabelsTextSize(20.0f);
            chartOptions.setChartTitleTextSize(20.0f);
            chartOptions.setAxisTitleTextSize(22.0f);
            chartOptions.setXLabelsAngle(90.0f);
            chartOptions.setYLabelsAlign(Paint.Align.LEFT);
            // The margins are top, left, bottom and right, and the 150 bottom margin leaves room
            // for SSID labels rotated by 90 degrees.
            chartOptions.setMargins(new int[]{50, 50, 150, 20});
            chartOptions.setYAxisMin(0.0d, 0);
            chartOptions.setYAxisMax(100.0d, 0);
            chartOptions.setXAxisMin(0.0d, 0);
            // Zero numeric x labels leaves only the SSID text labels added in the loop.
            chartOptions.setXLabels(0);
            chartOptions.setYLabels(10);
            chartOptions.setShowLabels(true);
            chartOptions.setShowLegend(false);
            chartOptions.setShowGrid(true);
            chartOptions.setPanEnabled(false, false);
            chartOptions.setZoomButtonsVisible(false);
            chartOptions.setPanLimits(new double[]{0.0d, 100.0d, 0.0d, 100.0d});
            chartOptions.setClickEnabled(true);
            chartOptions.setZoomEnabled(false);
            chartOptions.setZoomRate(0.2f);
            XYSeriesRenderer srOptions = new XYSeriesRenderer();
            srOptions.setDisplayChartValues(true);
            srOptions.setChartValuesTextSize(20.0f);

            srOptions.setColor(getResources().getColor(R.color.graph));
            chartOptions.addSeriesRenderer(srOptions);

            // Networks sit at x = 1 to size, right of the x minimum of 0. For example, three
            // results are plotted at x 1, 2 and 3, each labelled with its SSID.
            int i = 0;
            XYSeries seriesData = new XYSeries("Wifi Signal");
            XYMultipleSeriesDataset groupData = new XYMultipleSeriesDataset();
            while (i < wifiScanList.size()) {
                int i2;
                // For example, a level of -45 dBm plots at 55, and a level below -100 falls under
                // the y minimum of 0.
                i2 = i + 1;
                // Shift the level (dBm) by 100 so it lands on the 0-100 axis
                seriesData.add(i2, wifiScanList.get(i).level + 100);
                chartOptions.addXTextLabel(i2, wifiScanList.get(i).SSID);
                i = i2;
            }
            groupData.addSeries(seriesData);
            // When this returns null, the progress bar stays visible and no chart is shown.
            FW_ChartActivity.this.chartView = ChartFactory.getLineChartView(FW_ChartActivity.this, groupData,
                    chartOptions);
            if (FW_ChartActivity.this.chartView != null) {
                FW_ChartActivity.this.chartView.repaint();
                // Old views are removed before the new chart is added, so the container holds a
                // single chart.
                FW_ChartActivity.this.chartContainer.removeAllViews();
                FW_ChartActivity.this.chartContainer.addView(FW_ChartActivity.this.chartView);
                FW_ChartActivity.this.findViewById(R.id.progressbar).setVisibility(View.INVISIBLE);
            } else {
                FW_ChartActivity.this.findViewById(R.id.progressbar).setVisibility(View.VISIBLE);
            }
            // Scans again after 3000 ms, and the next scan-results broadcast redraws the chart
            // through this same receiver.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    wifiManager.startScan();
                }
            }, 3000);
        }
    };
    /**
     * Set in onCreate from the layout's back icon and title text.
     */
    public ImageView backButton;
    public TextView titleView;
}

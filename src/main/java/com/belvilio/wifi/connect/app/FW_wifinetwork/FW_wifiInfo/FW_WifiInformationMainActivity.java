/*
 * Shows details of the current Wi-Fi connection and keeps them current with a CountDownTimer that
 * calls updateWifiInfo on each tick and restarts itself when it finishes. Refreshing begins at
 * once when the GPS provider is on. Otherwise it begins after the location dialog's Cancel button
 * or in onRequestPermissionsResult. Each refresh reads WifiManager connection info and DhcpInfo
 * into shared fields and turns their int addresses into dotted text. It also works out signal
 * level, channel, subnet mask and MAC address, writes everything to the TextViews, and falls back
 * to "NA" on a NullPointerException. The device icon opens ConnectedDeviceActivity, and onDestroy
 * cancels the timer.
 */
package com.belvilio.wifi.connect.app.FW_wifinetwork.FW_wifiInfo;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.belvilio.wifi.connect.app.R;

import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import app.ads.AdManager;
import nativeads.NativeAdLoader;

public class FW_WifiInformationMainActivity extends AppCompatActivity {
    public TextView txtNetworkSignal, txtNetworkSubnetMask, txtNetworkGateway, txtFrequency, txtChannel;
    public TextView toolbar_title;
    /**
     * Stays false when no LocationManager is available, which sends onCreate down the dialog path.
     */
    public boolean gps_enabled;
    public Activity activity;
    public Context context;
    public ImageView device;
    public ImageView back;
    /**
     * Holds the running timer so that onFinish can restart it and onDestroy can cancel it.
     */
    public CountDownTimer refreshTimer;
    /**
     * Serves as the tick interval of each 60-second countdown, giving about 60 refreshes per
     * cycle.
     */
    public int refreshInterval = 1000; // milliseconds

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fw_wifi_info_activity_main_new);

        AdManager.showInterstitial(this);

        LinearLayout llBanner = findViewById(R.id.llBanner);
        AdManager.loadBanner(this, llBanner, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                llBanner.setVisibility(View.VISIBLE);
            }
        });

        context = this;
        activity = this;
        SharedPreferences prefs = this.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        prefs.getInt("ads_const", 0);

        NativeAdLoader nativeAdLoader = NativeAdLoader.getInstance(this);
        ViewGroup nativeContainer = findViewById(R.id.native_container);
        ImageView nativeSpace = findViewById(R.id.native_space_img);

        nativeAdLoader.load(nativeContainer, nativeSpace);

        RelativeLayout bannerLayout = findViewById(R.id.rl_anim_header);


        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        // Refreshing starts here only if the GPS provider is on. Otherwise the dialog asks for
        // location access, and the timer is started from onRequestPermissionsResult or on Cancel
        // instead.
        if (gps_enabled) {
            // CountDownTimer delivers its ticks through a handler on the main thread, so the first
            // updateWifiInfo runs after onCreate returns, by which time the TextViews below have
            // been found.
            startRefreshTimer(refreshInterval);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("This permission is require to get name of network & (ssid) bssid and network status visibility.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Request code 1 is the code onRequestPermissionsResult handles; the location
                    // settings screen opens right after the request is made.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                    openLocationSettings();
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Log.d("Dialog, clicked", "Cancel");
                    dialog.cancel();
                    // Cancel still starts refreshing, even though no location permission was
                    // requested.
                    startRefreshTimer(refreshInterval);
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }

        txtNetworkName = (TextView) findViewById(R.id.txtNetworkName);
        txtNetworkRSSI = (TextView) findViewById(R.id.txtNetworkRSSI);
        txtNetworkSignal = (TextView) findViewById(R.id.txtNetworkSignalStrength);
        txtNetworkSpeed = (TextView) findViewById(R.id.txtNetworkSpeed);
        txtNetworkSpeed_1= (TextView) findViewById(R.id.txtNetworkSpeed_1);
        txtNetworkIPAddress = (TextView) findViewById(R.id.txtNetworkIPAddress);
        txtNetworkMacAddress = (TextView) findViewById(R.id.txtNetworkMacAddress);
        txtNetworkGateway = (TextView) findViewById(R.id.txtNetworkGateway);
        txtNetworkSubnetMask = (TextView) findViewById(R.id.txtNetworkSubnetMask);
        txtNetworkBSSID = (TextView) findViewById(R.id.txtNetworkBSSID);
        txtFrequency = (TextView) findViewById(R.id.txtNetworkFrequency);
        txtChannel = (TextView) findViewById(R.id.txtNetworkChannel);
        txtNetworkDNS = (TextView) findViewById(R.id.txtNetworkDNS);
        device = (ImageView) findViewById(R.id.device);
        back = (ImageView) findViewById(R.id.iv_back);
        toolbar_title = (TextView) findViewById(R.id.tv_title);
        toolbar_title.setText("Security");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                // Any connected network lets the scan screen open, not only Wi-Fi;
                // ConnectedDeviceActivity makes the same check again itself.
                if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
                    Intent mainIntent = new Intent(FW_WifiInformationMainActivity.this, ConnectedDeviceActivity.class);
                    FW_WifiInformationMainActivity.this.startActivity(mainIntent);
                } else
                    Toast.makeText(FW_WifiInformationMainActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made from the dialog. A denied request still reaches
        // startRefreshTimer below. Wi-Fi off opens the Wi-Fi settings and starts it early; the
        // early return for no Wi-Fi transport skips it.
        switch (requestCode) {
            case 1: {
                // Only the first result, fine location, decides whether the Wi-Fi checks run; when
                // it is denied, control falls straight through to startRefreshTimer.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    WifiManager wfm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if (wfm.isWifiEnabled() == false) {
                        startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                        startRefreshTimer(refreshInterval);
                        return;
                    }
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

                    boolean isWifi = false;
                    // From Android 10 on, the active network's capabilities decide; older versions
                    // read the Wi-Fi NetworkInfo directly. A null manager or null capabilities
                    // leave isWifi false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        NetworkCapabilities networkCapabilities = connectivityManager == null ? null :
                                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        if (networkCapabilities != null) {
                            isWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                        }
                    } else {
                        if (connectivityManager != null) {
                            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                            isWifi = networkInfo.isConnected();
                        }
                    }
                    if (isWifi == false) {
                        Toast.makeText(activity, "You Are Not Connected WiFi Network", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // Wi-Fi is connected at this point; if GPS is still off, the location settings
                    // screen opens and the timer starts anyway.
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        openLocationSettings();
                    }
                }
                startRefreshTimer(refreshInterval);
                break;
            }
        }
    }

    /**
     * Builds a 60-second CountDownTimer that calls updateWifiInfo every intervalMilliSeconds. On
     * finishing, it updates once more and starts the same timer again, so refreshing repeats until
     * onDestroy cancels it. start() returns the timer itself, and that is what refreshTimer holds;
     * each call assigns a new timer to the field.
     */
    public void startRefreshTimer(int intervalMilliSeconds) {
        refreshTimer = new CountDownTimer(60000, intervalMilliSeconds) {
            public void onTick(long millisUntilFinished) {
                updateWifiInfo();
            }

            public void onFinish() {
                updateWifiInfo();
                refreshTimer.start();
            }
        }.start();
    }

    /**
     * Reloads connection data into the shared fields on every call, and every path writes to the
     * TextViews, so they must already be found.
     */
    public void updateWifiInfo() {
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // When no WifiManager is returned, wifiInfo keeps the value from the previous call.
        if (wifiManager != null)
            wifiInfo = wifiManager.getConnectionInfo();

        int rssi = wifiInfo.getRssi();
        // Five levels give values 0 to 4, which match the labels chosen below.
        signalLevel = calculateSignalLevel(wifiInfo.getRssi(), 5);
        dhcpInfo = wifiManager.getDhcpInfo();

        // WifiInfo and DhcpInfo hold IPv4 addresses as ints with the first octet in the low byte,
        // which is the order intToIpString expects.
        String ip = intToIpString(wifiInfo.getIpAddress());
        String gateway = intToIpString(dhcpInfo.gateway);
        String dns1 = intToIpString(dhcpInfo.dns1);
        String dns2 = intToIpString(dhcpInfo.dns2);
        try {
            // Below Lollipop nothing in the try runs, so the views keep their layout text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The SSID can arrive wrapped in double quotes; every quote character is removed,
                // so a quoted Home shows as Home.
                txtNetworkName.setText(wifiInfo.getSSID().replace("\"", ""));
                txtNetworkRSSI.setText(wifiInfo.getRssi() + " dBm");
                // Any level outside 0 to 4 shows "Unknown".
                txtNetworkSignal.setText(signalLevel == 0 ? "Without signal" : signalLevel == 1 ? "Low coverage" : signalLevel == 2 ? "Good" : signalLevel == 3 ? "Very good" : signalLevel == 4 ? "Excellent" : "Unknown");
                txtNetworkSpeed.setText(wifiInfo.getLinkSpeed() + " Mbps");
                txtNetworkSpeed_1.setText(wifiInfo.getLinkSpeed() + " Mbps ");
                txtNetworkIPAddress.setText(ip);
                txtNetworkMacAddress.setText(getMacAddress());
                txtNetworkGateway.setText(gateway);
                txtNetworkSubnetMask.setText(getSubnetMask());
                // A null BSSID throws NullPointerException here and sends control to the catch.
                txtNetworkBSSID.setText(wifiInfo.getBSSID().toUpperCase());
                txtFrequency.setText(wifiInfo.getFrequency() + " MHz");
                // 2484 MHz is channel 14. Other 2.4 GHz frequencies use (f - 2407) / 5, e.g. 2437
                // gives 6. Higher ones use f / 5 - 1000, e.g. 5180 gives 36, and 6 GHz ones
                // (f - 5950) / 5, e.g. 5955 gives 1.
                txtChannel.setText(
                        String.valueOf(
                                wifiInfo.getFrequency() == 2484
                                        ? 14
                                        : wifiInfo.getFrequency() < 2484
                                        ? (wifiInfo.getFrequency() - 2407) / 5
                                        : wifiInfo.getFrequency() > 5950
                                        ? (wifiInfo.getFrequency() - 5950) / 5
                                        : wifiInfo.getFrequency() / 5 - 1000
                        )
                );
                // Both DNS servers are shown on separate lines; an unset server, stored as 0,
                // shows as 0.0.0.0.
                txtNetworkDNS.setText(dns1 + "\n" + dns2);
            }

        } catch (NullPointerException  e) {
            // A NullPointerException from any getter above replaces every field with "NA",
            // including fields already filled in this pass.
            txtNetworkName.setText("NA");
            txtNetworkRSSI.setText("NA");
            txtNetworkSignal.setText("NA");
            txtNetworkSpeed.setText("NA");
            txtNetworkSpeed_1.setText("NA");
            txtNetworkIPAddress.setText("NA");
            txtNetworkMacAddress.setText("NA");
            txtNetworkGateway.setText("NA");
            txtNetworkSubnetMask.setText("NA");
            txtNetworkBSSID.setText("NA");
            txtFrequency.setText("NA");
            txtChannel.setText("NA");
            txtNetworkDNS.setText("NA");
        }

    }

    /**
     * Maps rssi linearly from -100 to -50 dBm onto 0 to numLevels-1 and clamps values outside that
     * range. Examples with 5 levels: -70 gives 30 * 4 / 50 = 2.4, which the cast turns into 2; -51
     * gives 3.92, which becomes 3; only -50 or above gives 4.
     */
    public int calculateSignalLevel(int rssi, int numLevels) {
        int MIN_RSSI = -100;
        int MAX_RSSI = -50;
        if (rssi <= MIN_RSSI)
            return 0;
        else if (rssi >= MAX_RSSI)
            return numLevels - 1;
        else {
            float inputRange = (MAX_RSSI - MIN_RSSI);
            float outputRange = (numLevels - 1);
            return (int) ((float) (rssi - MIN_RSSI) * outputRange / inputRange);
        }
    }

    public void openLocationSettings() {
        Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        try {
            startActivity(callGPSSettingIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Unable to open GPS configuration", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the low byte as the first octet, e.g. 0x0101A8C0 gives 192.168.1.1. Shifts bind tighter
     * than &, and & 0xff removes the sign bits that >> 24 brings in for negative ints.
     */
    public String intToIpString(int ipAddress) {
        return String.format("%d.%d.%d.%d", (ipAddress & 0xff), (ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
    }

    /**
     * Walks every interface that is up and overwrites the result each time, so the last
     * non-loopback address with no colon past its first character sets the mask. Any exception
     * returns what was found so far, or "Unknown" if nothing was found.
     */
    public String getSubnetMask() {
        String subnetMask = "Unknown";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                if (intf.isUp()) {
                    for (InterfaceAddress interfaceAddress : intf.getInterfaceAddresses()) {
                        if (!interfaceAddress.getAddress().isLoopbackAddress() && interfaceAddress.getAddress().getHostAddress().indexOf(":") <=0) {
                            subnetMask = convertPrefixToMask(interfaceAddress.getNetworkPrefixLength());
                        }
                    }
                }
            }

        } catch (Exception ignored) {
        }
        return subnetMask;
    }

    public static String convertPrefixToMask(int prefix) {
        int mask_addr = 0xffffffff << (32 - prefix);
        int[] octets = new int[4];
        for (int i = 0; i < 4; i++) {
            octets[3 - i] = mask_addr >> i * 8 & 0xff;
        }

        String strnetmask = "" + octets[0];
        for (int i = 1; i < 4; i++) {
            strnetmask = strnetmask + "." + octets[i];
        }

        return strnetmask;
    }

    /**
     * Looks only at the interface named wlan0, ignoring case. Each byte becomes two uppercase hex
     * digits plus a colon, and the trailing colon is dropped, so six bytes give a 17-character
     * string. No wlan0 or no hardware address returns " NA " with spaces; any exception returns
     * "Unknown".
     */
    public String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return " NA ";
                    }
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // For a Byte argument, %02X adds 256 to negative values, so each byte
                        // prints as exactly two digits.
                        res1.append(String.format("%02X:", b));
                    }

                    // Guards against an empty address array, where deleting at index -1 would
                    // throw.
                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    return res1.toString();
                }
            }
            return " NA ";
        } catch (Exception ex) {
            return "Unknown";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so that updateWifiInfo no longer writes to this destroyed activity's
        // views.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        AdManager.reloadInterstitialOnError(this);
    }
    /**
     * These fields are filled by updateWifiInfo and reused from one tick to the next.
     */
    public android.net.wifi.WifiInfo wifiInfo;
    public android.net.wifi.WifiManager wifiManager;
    public android.net.DhcpInfo dhcpInfo;
    public int signalLevel;
    public TextView txtNetworkName, txtNetworkRSSI, txtNetworkSpeed,txtNetworkSpeed_1,txtNetworkIPAddress, txtNetworkMacAddress, txtNetworkBSSID, txtNetworkDNS;
}

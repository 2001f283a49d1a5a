/*
 * Opens the Wi-Fi router's admin page inside a WebView. The gateway address comes from the current
 * DHCP lease, is turned into a dotted IPv4 string and is loaded over plain HTTP. Username and
 * password from the RouterSetupPref preferences go to a WebViewClient that answers HTTP login
 * challenges from that gateway host. On start, a horizontal progress dialog is advanced by a
 * worker thread that posts ticks to a main-thread Handler, and banner and interstitial ads are
 * requested through AdManager.
 */
package com.belvilio.wifi.connect.app.FW_routersetting;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdManager;

import app.ads.BaseAppActivity;

import com.belvilio.wifi.connect.app.R;

public class FW_RouterSetup extends BaseAppActivity {

    public WebView webView;

    public WebSettings webSettings;

    /**
     * Dotted IPv4 form of the DHCP gateway. It is set in onCreate before loadUrl, so it is already
     * in place when CredentialsWebViewClient compares login hosts against it.
     */
    public String gatewayAddress;

    public ImageView noConnectionImage;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public TextView titleView;
    public ImageView backButton;
    public ProgressDialog progressDialog;

    public FW_RouterSetup() {
        new Handler();
    }

    /**
     * Goes through the dispatcher so that any registered back callbacks run first. The back icon
     * in the title bar calls this same method.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fw_activity_router_setup);
        AdManager.showInterstitial(this);
        LinearLayout bannerLayout = findViewById(R.id.llBanner);

        // The banner container is made visible only from this listener's onAdClosed callback.
        AdManager.loadBanner(this, bannerLayout, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                bannerLayout.setVisibility(View.VISIBLE);
            }
        });
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        titleView.setText("Router Setting");
        // The dialog runs from 0 to 100. Each tick adds 1, so the bar fills after about 100 ticks,
        // roughly 3 seconds at 30 ms per tick.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("We Are Connecting To The Router Setting");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        // show it
        progressDialog.show();
        // Created on the main thread inside onCreate, so it runs handleMessage there. Each
        // message, whatever its content, moves the bar forward by exactly one step.
        final Handler progressHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressDialog.incrementProgressBy(1);
            }
        };

        // The worker only sleeps and posts messages; the actual increment happens in
        // progressHandler. It stops once the progress it reads equals the maximum, after
        // dismissing the dialog. Any exception, including an interrupt during sleep, is printed
        // and ends the loop.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (progressDialog.getProgress() <= progressDialog.getMax()) {
                        Thread.sleep(30L);
                        progressHandler.sendMessage(progressHandler.obtainMessage());
                        if (progressDialog.getProgress() == progressDialog.getMax()) {
                            progressDialog.dismiss();
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle("Router Setup");
        // Credentials are read from the keys usernamekey and passkey. A key that was never stored
        // falls back to defaultCredential, so an empty preferences file still yields a username
        // and password pair.
        this.prefs = getSharedPreferences("RouterSetupPref", MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        String defaultCredential = "admin";
        String username = this.prefs.getString("usernamekey", defaultCredential);
        String password = this.prefs.getString("passkey", defaultCredential);
        this.prefsEditor.commit();
        this.webView = findViewById(R.id.mainWebView);
        this.noConnectionImage = findViewById(R.id.noimg);
        this.webSettings = this.webView.getSettings();
        this.webSettings.setJavaScriptEnabled(true);
        this.webSettings.setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.setWebViewClient(new UrlLoadingWebViewClient());
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT x.y; Win64; x64; rv:10.0) Gecko/20100101 Firefox/10.0");
        // This client supplies the stored credentials whenever the router page requests HTTP
        // authentication.
        this.webView.setWebViewClient(new CredentialsWebViewClient(username, password));
        // The string names "wifi" and "connectivity" are the values of Context.WIFI_SERVICE and
        // Context.CONNECTIVITY_SERVICE.
        WifiManager wifimanager = (WifiManager) getApplicationContext().getSystemService("wifi");
        ConnectivityManager cm = (ConnectivityManager) getSystemService("connectivity");
        // The image and toast appear only when there is no connected active network.
        int visibility = (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected()) ? View.VISIBLE : View.GONE;
        if (visibility == View.VISIBLE) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
        this.noConnectionImage.setVisibility(visibility);
        DhcpInfo dhcpInfo = wifimanager.getDhcpInfo();
        int gateway = dhcpInfo.gateway;
        // The gateway address is stored as a little-endian int
        this.gatewayAddress = String.valueOf(gateway & 255) + "." + ((gateway >> 8) & 255) + "." + ((gateway >> 16) & 255) + "." + ((gateway >> 24) & 255);
        this.webView.loadUrl("http://" + this.gatewayAddress);
    }

    /**
     * Holds the credentials taken from preferences and hands them only to login challenges whose
     * host string exactly equals gatewayAddress.
     */
    public class CredentialsWebViewClient extends WebViewClient {
        public final String username;
        public final String password;

        public CredentialsWebViewClient(String username, String password) {
            this.username = username;
            this.password = password;
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // A null host, or any other host, is passed to WebViewClient's default handling, so
            // the stored credentials are never sent there.
            if (host != null && host.equals(gatewayAddress)) {
                handler.proceed(this.username, this.password);
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }
    }

    public class UrlLoadingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every navigated URL in this same WebView. Returning true tells the WebView
            // that the host has already handled the navigation.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed with the screen, so the worker's later dismiss finds no window to remove.
        progressDialog.dismiss();
        AdManager.reloadInterstitialOnError(this);

    }
}

/*
 * Sets up a back icon and a WebView; the page address comes from a string resource, so it is
 * changed there and not in code.
 */
package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.belvilio.wifi.connect.app.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy policy screen: a WebView that loads the privacy_policy_url setting.
 */
public class Z_WebActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_activity_web);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the same back handling as the system Back key.
                Z_WebActivity.this.onBackPressed();
            }
        });
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(getString(R.string.privacy_policy_url));
    }
}

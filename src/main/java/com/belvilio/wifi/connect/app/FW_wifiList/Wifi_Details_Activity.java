/*
 * Shows one Wi-Fi network's details, read from the launching Intent, and loads a native ad into
 * its container.
 */
package com.belvilio.wifi.connect.app.FW_wifiList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.BaseAppActivity;

import com.belvilio.wifi.connect.app.R;

import nativeads.NativeAdLoader;

public class Wifi_Details_Activity extends BaseAppActivity {


    public TextView ssidView;
    public TextView securityView;
    public TextView titleView;
    public TextView rssiView;
    public TextView frequencyView;

    public ImageView backButton;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_details);
        this.securityView = findViewById(R.id.txtSeguridad);
        this.ssidView = findViewById(R.id.txtNombreRedYDireccionMac);
        this.frequencyView = findViewById(R.id.frecuencia);
        this.rssiView = findViewById(R.id.rssi);
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        titleView.setText("Wifi Details");


        // The loader fills native_container and is given nativeSpaceImg as well as the container.
        NativeAdLoader nativeAdLoader = NativeAdLoader.getInstance(Wifi_Details_Activity.this);
        ViewGroup native_container = findViewById(R.id.native_container);
        ImageView nativeSpaceImg = findViewById(R.id.native_space_img);
        nativeAdLoader.load(native_container, nativeSpaceImg);


        RelativeLayout rl_anim_header = findViewById(R.id.rl_anim_header);

        // With no extras the views keep their layout text. The keys map as follows: "text" is the
        // SSID, "text1" the frequency, "text2" the security and "text3" the RSSI. A missing key
        // yields null, which a TextView shows as empty.
        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            String title = intent.getStringExtra("text");
            this.ssidView.setText(title);
            String frequency = intent.getStringExtra("text1");
            this.frequencyView.setText(frequency);
            String rssi = intent.getStringExtra("text3");
            this.rssiView.setText(rssi);
            String security = intent.getStringExtra("text2");

            this.securityView.setText(security);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}

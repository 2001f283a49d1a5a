/*
 * Shows a screen with a scrolling title, a native ad slot and a three-column vertical grid, plus a
 * back icon that closes it. NativeAdLoader is given native_container together with
 * native_space_img to load into. A network receiver lives only between onResume and onPause.
 */
package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilio.wifi.connect.app.R;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_NetworkChangeReceiver;

import androidx.appcompat.app.AppCompatActivity;

import nativeads.NativeAdLoader;

public class Z_MoreAppDataActivity extends AppCompatActivity {

    public RecyclerView appListView;
    public Z_NetworkChangeReceiver networkReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_activity_moreappdata);


        TextView tv_title = findViewById(R.id.tv_title);

        // Selecting the view is what lets a TextView with marquee ellipsize scroll; without it,
        // such a title stays still.
        tv_title.setSelected(true);

        TextView noDataView = findViewById(R.id.tv_nodata);

        NativeAdLoader nativeAds_obj = NativeAdLoader.getInstance(Z_MoreAppDataActivity.this);

        ViewGroup nativeContainer = findViewById(R.id.native_container);
        ImageView nativeSpaceImg = findViewById(R.id.native_space_img);

        nativeAds_obj.load(nativeContainer, nativeSpaceImg);

        ImageView test_ol = findViewById(R.id.iv_back);
        test_ol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        appListView = findViewById(R.id.rvApplist);
        // Lets the RecyclerView skip re-measuring itself when item contents change, which holds
        // only while its size does not depend on them.
        appListView.setHasFixedSize(true);
        // Three columns, filled top to bottom and not reversed.
        GridLayoutManager mLayoutManager = new GridLayoutManager(
                this, 3, RecyclerView.VERTICAL, false);
        appListView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onBackPressed() {
        // Only closes this screen; the back icon routes here too.
        finish();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        networkReceiver = new Z_NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

}

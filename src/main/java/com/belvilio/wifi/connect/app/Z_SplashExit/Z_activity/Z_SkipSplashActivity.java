/*
 * Shows a full-screen page with a native ad slot, a title and a three-column grid. From it the
 * user can rate the app in the store, share a banner image with a store link, or move on to
 * Z_SplashActivity. The system back button does nothing here, so the get-start view is the way
 * forward. Clicks are routed through onClick by view id, and a network receiver is registered only
 * between onResume and onPause.
 */
package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilio.wifi.connect.app.R;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_NetworkChangeReceiver;

import androidx.appcompat.app.AppCompatActivity;

import nativeads.NativeAdLoader;

import java.io.File;
import java.io.FileOutputStream;

public class Z_SkipSplashActivity extends AppCompatActivity implements View.OnClickListener {

    public RecyclerView appListView;

    public TextView noDataView;
    public Z_NetworkChangeReceiver networkReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which follows; requesting them
        // later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.z_activity_skip_splash);

        NativeAdLoader nativeAds_obj = NativeAdLoader.getInstance(Z_SkipSplashActivity.this);

        ViewGroup nativeContainer = findViewById(R.id.native_container);

        ImageView nativeSpaceImg = findViewById(R.id.native_space_img);
        nativeAds_obj.load(nativeContainer, nativeSpaceImg);



        TextView tv_title = findViewById(R.id.tv_title);

        tv_title.setSelected(true);

        noDataView = findViewById(R.id.tv_nodata);


        ImageView iv_moreapps = findViewById(R.id.iv_moreapps);


        appListView = findViewById(R.id.rvApplist);
        appListView.setHasFixedSize(true);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3,
                RecyclerView.VERTICAL, false);
        appListView.setLayoutManager(mLayoutManager);

        // True on every API level above GINGERBREAD. The empty builder replaces the VM policy with
        // one that detects nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // The more-apps icon is hidden on this screen.
        iv_moreapps.setVisibility(View.GONE);

    }

    /**
     * Left empty so the back button does nothing and the page stays until get-start is pressed.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Opens the store listing for this package; if no app handles the market URI, a toast is
        // shown instead of crashing.
        if (id == R.id.iv_rate) {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
            }

        } else if (id == R.id.ll_getstart) {
            // Moves on and finishes, so this page is not left on the back stack.
            Intent intent = new Intent(Z_SkipSplashActivity.this, Z_SplashActivity.class);
            startActivity(intent);
            finish();
        } else if (id == R.id.iv_share) {
            // The banner is decoded, written as a PNG, then shared together with a text store
            // link.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.banner);
            File shareImageFile = new File(getExternalCacheDir() + "/image.png");
            // The same cache file is overwritten on each share. Any write failure is rethrown and
            // ends the click with an exception.
            try (FileOutputStream out = new FileOutputStream(shareImageFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            String packageName = getPackageName();
            Uri fileToShareUri;
            // From M on, a content URI comes from FileProvider under the authority packageName +
            // ".provider", which must be declared for getUriForFile to succeed. Older versions
            // share a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fileToShareUri = FileProvider.getUriForFile(this, packageName + ".provider", shareImageFile);
            } else {
                fileToShareUri = Uri.fromFile(shareImageFile);
            }
            intent.putExtra(Intent.EXTRA_STREAM, fileToShareUri);
            // The chooser lets the user pick the target app each time.
            startActivity(Intent.createChooser(intent, "Share Image using"));

        }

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

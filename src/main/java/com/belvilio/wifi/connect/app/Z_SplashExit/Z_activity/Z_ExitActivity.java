/*
 * Exit confirmation screen that loads a native ad into its container, shows a title and wires six
 * image buttons. Rate opens the app's Play Store page, and privacy and more-apps start
 * Z_WebActivity and Z_MoreAppDataActivity. Share writes the banner image to the external cache and
 * sends it with a store link. Yes finishes every activity in the task affinity, and no clears
 * RateDialogFragment.rateDismissed before finishing.
 */
package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import nativeads.NativeAdLoader;
import app.rate.RateDialogFragment;

import com.belvilio.wifi.connect.app.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

public class Z_ExitActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    public TextView titleText;
    public ImageView yesButton;
    public ImageView noButton;
    public ImageView rateButton;
    public ImageView moreAppButton;
    public ImageView privacyButton;
    public ImageView shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_activity_exit);
        // getInstance supplies the loader, which is then given native_container and
        // native_space_img to fill.
        NativeAdLoader loader = NativeAdLoader.getInstance(this);
        ViewGroup container = findViewById(R.id.native_container);
        ImageView spaceImage = findViewById(R.id.native_space_img);
        loader.load(container, spaceImage);
        titleText = findViewById(R.id.txt);
        // A TextView must be selected for marquee ellipsizing to scroll, if the layout uses it.
        titleText.setSelected(true);

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        rateButton = findViewById(R.id.rate);
        moreAppButton = findViewById(R.id.moreapp);
        privacyButton = findViewById(R.id.privacy);
        shareButton = findViewById(R.id.ShareApp);

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is set
                // before starting the market intent from it.
                Context context = getApplicationContext();
                String pkg = context.getPackageName();
                Uri uri = Uri.parse("market://details?id=" + pkg);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context,
                            "Please Check Internet Connenction", Toast.LENGTH_LONG)
                            .show();
                }
            }
        });
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(Z_ExitActivity.this, Z_WebActivity.class);

                startActivity(intent);
            }
        });
        moreAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Z_ExitActivity.this, Z_MoreAppDataActivity.class);

                startActivity(intent);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.banner);
                // Each share overwrites the same image.png in the external cache; any failure
                // while writing it is rethrown unchecked from the click handler.
                File file = new File(getExternalCacheDir() + "/" + "image.png");
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    b.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                // From API 23 the file goes out as a content URI from the FileProvider whose
                // authority is the package name plus ".provider", which must match the manifest
                // entry; older versions send a file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Z_ExitActivity.this, getPackageName() + ".provider", file));
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                }
                startActivity(Intent.createChooser(intent, "Share Image using"));

            }
        });




        // Yes closes the app, No returns to the previous screen
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and all activities below it in the task
                // that share its affinity.
                finishAffinity();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset to false before finishing, so the flag reads false once this screen closes
                // through no.
                RateDialogFragment.rateDismissed = false;
                finish();
            }
        });

    }
    // Back press is ignored on this screen
    @Override
    public void onBackPressed() {

    }
    @Override
    public void onResume() {
        super.onResume();
    }
}

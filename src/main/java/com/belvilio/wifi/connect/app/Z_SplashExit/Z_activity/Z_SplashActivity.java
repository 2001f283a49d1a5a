/*
 * Runs two separate checks. At creation it asks LocationManager whether the GPS provider is on
 * and, if it is off, shows a dialog whose Settings button LocationSettingsDialogListener handles.
 * Later, a tap on the start button hands a two-permission request to Dexter, which sends its
 * result to PermissionsListener and its errors to PermissionErrorListener.
 */
package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belvilio.wifi.connect.app.R;
import com.karumi.dexter.Dexter;

import app.billing.LocationSettingsDialogListener;
import app.callback.PermissionErrorListener;
import app.callback.PermissionsListener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Splash and permission screen: offers the location settings while GPS is off, and the start
 * button asks for the location permissions; PermissionsListener opens the main screen once all
 * are granted.
 */
public class Z_SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_activity_splash);

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Checked only here, so a change to GPS while the screen stays open goes unnoticed.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new AlertDialog.Builder(this)
                    .setTitle("GPS Settings")
                    .setMessage("GPS is not enabled. Do you want to go to settings menu?")
                    .setPositiveButton("Settings", new LocationSettingsDialogListener(this))
                    .setNegativeButton("Cancel", null)
                    .show();
        }

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new request; fine and coarse location are asked for together,
                // and the listener gets one combined report.
                Dexter.withContext(Z_SplashActivity.this)
                        .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .withListener(new PermissionsListener(Z_SplashActivity.this))
                        .withErrorListener(new PermissionErrorListener(Z_SplashActivity.this))
                        .check();
            }
        });
    }
}

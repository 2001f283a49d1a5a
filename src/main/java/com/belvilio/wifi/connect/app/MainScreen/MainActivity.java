/*
 * Every tool button uses this activity as one shared click listener, which maps the clicked view
 * id to the activity class to open and starts it with a plain intent. Back is overridden to choose
 * between the rate dialog and the exit screen, using a static flag and a stored preference.
 */
package com.belvilio.wifi.connect.app.MainScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvilio.wifi.connect.app.FW_PhoneBooster.FW_PhoneBoosterActivity;
import com.belvilio.wifi.connect.app.FW_Wifi_Map.MapActivity;
import com.belvilio.wifi.connect.app.FW_routersetting.FW_RouterSetup;
import com.belvilio.wifi.connect.app.FW_wifiList.FW_WifiListActivity_second;
import com.belvilio.wifi.connect.app.FW_wifiRouterPassword.FW_Router_password;
import com.belvilio.wifi.connect.app.FW_wifianalyzer.FW_ChartActivity;
import com.belvilio.wifi.connect.app.FW_wifinetwork.Wifi_NetworkActivity;
import com.belvilio.wifi.connect.app.R;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.PremiumActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_ExitActivity;

import app.rate.RateDialogFragment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main screen: one button for each tool. Back offers the rate dialog until it is dismissed or
 * the app is rated, then the exit screen.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Every id listed here needs a case below, or a tap on it opens the premium screen.
        int[] buttons = {R.id.btn_wifi_networks, R.id.btn_wifi_map, R.id.btn_wifi_list,
                R.id.btn_signal_chart, R.id.btn_router_setup, R.id.btn_router_passwords,
                R.id.btn_phone_booster, R.id.btn_premium};
        // An id that activity_main lacks gives null here and stops the screen at creation.
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        Class<?> screen;
        switch (view.getId()) {
            case R.id.btn_wifi_networks:
                screen = Wifi_NetworkActivity.class;
                break;
            case R.id.btn_wifi_map:
                screen = MapActivity.class;
                break;
            case R.id.btn_wifi_list:
                screen = FW_WifiListActivity_second.class;
                break;
            case R.id.btn_signal_chart:
                screen = FW_ChartActivity.class;
                break;
            case R.id.btn_router_setup:
                screen = FW_RouterSetup.class;
                break;
            case R.id.btn_router_passwords:
                screen = FW_Router_password.class;
                break;
            case R.id.btn_phone_booster:
                screen = FW_PhoneBoosterActivity.class;
                break;
            // btn_premium has no case of its own and lands here, as would any other view given
            // this listener.
            default:
                screen = PremiumActivity.class;
                break;
        }
        startActivity(new Intent(this, screen));
    }

    @Override
    public void onBackPressed() {
        // A missing "Rate_d" counts as true, so the dialog is offered on Back until false is
        // stored.
        boolean rateShown = getSharedPreferences("Rate_show", Context.MODE_PRIVATE)
                .getBoolean("Rate_d", true);
        // Both must hold; e.g. rateDismissed set to true skips the dialog even while "Rate_d" is
        // still true.
        if (!RateDialogFragment.rateDismissed && rateShown) {
            new RateDialogFragment().show(getSupportFragmentManager(), "rate");
        } else {
            // super.onBackPressed is never called, so Back never closes this screen by itself and
            // the exit screen opens instead.
            startActivity(new Intent(this, Z_ExitActivity.class));
        }
    }
}

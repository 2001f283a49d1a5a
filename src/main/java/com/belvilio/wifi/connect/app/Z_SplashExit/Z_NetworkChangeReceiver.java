/*
 * Broadcast receiver that checks, on each broadcast, which screen it was built with. For three of
 * the four activity types it recognises, it calls NativeAdLoader.getInstance with that activity;
 * any other host, including the null host left by the no-argument constructor, leads to no call.
 */
package com.belvilio.wifi.connect.app.Z_SplashExit;

import android.content.Context;
import android.content.Intent;

import com.belvilio.wifi.connect.app.FW_wifinetwork.Wifi_NetworkActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_LaunchActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_MoreAppDataActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_SkipSplashActivity;

import nativeads.NativeAdLoader;
import android.content.BroadcastReceiver;

public class Z_NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Set only by the one-argument constructor; when it is null, no instanceof branch in onReceive
     * matches.
     */
    public Context host;
    public Z_NetworkChangeReceiver () {
    }

    public Z_NetworkChangeReceiver(Context _host) {
        this.host = _host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (host instanceof Z_LaunchActivity) {
            Z_LaunchActivity activity = (Z_LaunchActivity) host;
            NativeAdLoader.getInstance(activity);
        } else if (host instanceof Wifi_NetworkActivity) {
            Wifi_NetworkActivity activity = (Wifi_NetworkActivity) host;
            NativeAdLoader.getInstance(activity);
        } else if (host instanceof Z_SkipSplashActivity) {
            Z_SkipSplashActivity activity = (Z_SkipSplashActivity) host;
            NativeAdLoader.getInstance(activity);
        } else if (host instanceof Z_MoreAppDataActivity) {
            Z_MoreAppDataActivity activity = (Z_MoreAppDataActivity) host;
        }

    }

}

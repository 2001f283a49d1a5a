/*
 * Application subclass whose onCreate only calls the superclass and adds nothing.
 */
package com.belvilio.wifi.connect.app.Z_ADS;

import android.app.Application;

public class My_App  extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

    }

}

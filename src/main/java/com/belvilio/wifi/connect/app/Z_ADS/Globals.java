package com.belvilio.wifi.connect.app.Z_ADS;

import android.app.Application;

/**
 * Adds no members; all behaviour comes from Application.
 */
public class Globals extends Application {
}

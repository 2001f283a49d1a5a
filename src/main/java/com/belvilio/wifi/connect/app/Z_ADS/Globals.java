package com.belvilio.wifi.connect.app.Z_ADS;

import app.base.BaseApplication;

/**
 * Adds no members; all behaviour comes from BaseApplication.
 */
public class Globals extends BaseApplication {
}

// Stand-in for the Google Play Billing library's ProxyBillingActivity, the screen that would
// launch the Play Store's buy intent. The billing stand-in never hands out a buy intent, so
// nothing starts it; it is only the class the project names.
package com.android.billingclient.api;

import android.app.Activity;

/**
 * This stub's activity is empty, unlike the billing library's, which starts the purchase flow when
 * it is created and returns its result.
 */
public class ProxyBillingActivity extends Activity {
}

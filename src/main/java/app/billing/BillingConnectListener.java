/*
 * Logs the outcome of connecting to billing: a result code of 0 counts as success, and any other
 * code is logged as an error with its value.
 */
package app.billing;

import android.util.Log;

import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.PremiumActivity;

public class BillingConnectListener implements p2.c_2 {
    public void a(p2.e_2 result) {
        String message;
        if (result.a == 0) {
            message = "Success to Connect Billing---";
        } else {
            message = "Error Code : " + result.a;
        }
        Log.d("PurchaseApp", message);
    }

    public BillingConnectListener(PremiumActivity activity) {
    }
}

/*
 * Runs after a purchase is handled: it reads the token from the purchase's JSON and, when the
 * token equals "upgrade_premium" ignoring case, stores true under adUpgradecolor in the private
 * Upgrade preferences of PremiumActivity.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.PremiumActivity;

import org.json.JSONObject;

import p2.g_2;

public class PurchaseDoneListener implements g_2 {

    public final PremiumActivity activity;
    public final Purchase purchase;

    public PurchaseDoneListener(PremiumActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void a(p2.e_2 result, String purchaseToken) {
        JSONObject purchaseJson = this.purchase.c;
        // The token key is tried first and purchaseToken is the fallback; when neither key exists,
        // no flag is written.
        String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));

        if (token.equalsIgnoreCase("upgrade_premium")) {
            Log.d("kmkmkm", "------Payment Done ");
            SharedPreferences preferences = activity.getSharedPreferences("Upgrade",
                    Context.MODE_PRIVATE);
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            preferences.edit().putBoolean("adUpgradecolor", true).apply();
        }
    }
}

// Stand-in for the Google Play Billing library's Purchase: built from the purchase's JSON
// and its signature, as the real one is; c is the parsed JSON (the project reads its
// "token"/"purchaseToken"). The stand-in never makes one itself; only a test does.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    /**
     * This stub drops the signature, while the billing library keeps it for getSignature.
     */
    public Purchase(String json, String signature) throws JSONException {
        this.c = new JSONObject(json);
    }
}

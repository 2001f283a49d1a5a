// Stand-in for the Google Play Billing library's SkuDetails: built from the details JSON as
// the real one is; a is that JSON, b the parsed object. getSku/getType read "productId" and
// "type", c() the package name ("packageName"). No Play Store here, so the stand-in never
// makes one itself.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        // This stub accepts an empty "productId" or "type", while the billing library throws
        // IllegalArgumentException for either.
        this.b = new JSONObject(json);
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getType() {
        return b.optString("type");
    }

    public String c() {
        return b.optString("packageName");
    }
}

// Stand-in for the Google Play Billing library's buy-intent request with extra params
// (obfuscated name p2.y_2). With no billing service the answer is a response bundle with
// RESPONSE_CODE 3 (billing unavailable) and no buy intent.
package p2;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class y_2 implements Callable<Bundle> {
    public y_2(b_2 client, int apiVersion, SkuDetails sku, String skuType, d_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        return response;
    }
}

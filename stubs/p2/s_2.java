// Stand-in for the Google Play Billing library's buy-intent request for older service versions
// (obfuscated name p2.s_2). With no billing service the answer is a response bundle with
// RESPONSE_CODE 3 (billing unavailable) and no buy intent.
package p2;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class s_2 implements Callable<Bundle> {
    public s_2(b_2 client, SkuDetails sku, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        return response;
    }
}

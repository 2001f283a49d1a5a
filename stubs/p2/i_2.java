// Stand-in for the Google Play Billing library's SkuDetailsResponseListener (obfuscated name
// p2.i_2): told the result of a SKU details query.
package p2;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface i_2 {
    void a(e_2 result, List<SkuDetails> list);
}

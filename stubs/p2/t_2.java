// Stand-in for the Google Play Billing library's SKU details query request (obfuscated name
// p2.t_2). With no billing service there are no details to get: the listener is told
// "billing unavailable" (3) with an empty list.
package p2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class t_2 implements Callable<Void> {
    private final i_2 listener;

    public t_2(b_2 client, String skuType, List<o_2> skus, i_2 listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(n_2.b, new ArrayList<SkuDetails>());
        return null;
    }
}

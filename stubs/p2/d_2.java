// Stand-in for the Google Play Billing library's BillingFlowParams (obfuscated name p2.d_2):
// the buy-flow parameters, filled in field by field by the caller.
package p2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class d_2 {
    /** The first SKU names a package. */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** Old SKU purchase token. */
    public String c;
    /** Obfuscated profile id. */
    public String d;
    /** Proration mode. */
    public int e;
    /** The SKUs to buy. */
    public ArrayList<SkuDetails> f;
    /** VR purchase flow. */
    public boolean g;
}

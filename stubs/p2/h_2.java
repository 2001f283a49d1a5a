// Stand-in for the Google Play Billing library's PurchasesUpdatedListener (obfuscated name
// p2.h_2): told of purchase updates and of buy-flow results. The stand-in only ever passes it
// a null purchase list; purchases reach it from a test's own call alone.
package p2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
    void J(e_2 result, List<Purchase> purchases);
}

// Stand-in for the Google Play Billing library's per-SKU query parameter (obfuscated name
// p2.o_2): one product id of a SKU details query. The query never reaches a Play Store here,
// so the id is not kept.
package p2;

public class o_2 {
    public o_2(String sku) {
    }
}

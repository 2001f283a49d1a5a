// Stand-in for the Google Play Billing library's table of ready-made billing results
// (obfuscated name p2.n_2), one per case the project's code names. Codes are the public
// BillingResponseCode values: 0 OK, 3 BILLING_UNAVAILABLE, 5 DEVELOPER_ERROR,
// -1 SERVICE_DISCONNECTED, -2 FEATURE_NOT_SUPPORTED, -3 SERVICE_TIMEOUT.
package p2;

public final class n_2 {
    /** Billing unavailable (3): no Play Store to bind to. */
    public static final e_2 b;
    /** Already connecting (5). */
    public static final e_2 c;
    /** Empty SKU type (5). */
    public static final e_2 e;
    /** Extra buy-intent params not supported (-2). */
    public static final e_2 f;
    /** Offer id token not supported (-2). */
    public static final e_2 g;
    /** OK (0). */
    public static final e_2 i;
    /** Service disconnected / client closed (-1). */
    public static final e_2 j;
    /** Time out (-3). */
    public static final e_2 k;
    /** Subscriptions not supported (-2). */
    public static final e_2 l;
    /** Multi-item purchases not supported (-2). */
    public static final e_2 m;

    static {
        b = new e_2();
        b.a = 3;
        c = new e_2();
        c.a = 5;
        e = new e_2();
        e.a = 5;
        f = new e_2();
        f.a = -2;
        g = new e_2();
        g.a = -2;
        i = new e_2();
        i.a = 0;
        j = new e_2();
        j.a = -1;
        k = new e_2();
        k.a = -3;
        l = new e_2();
        l.a = -2;
        m = new e_2();
        m.a = -2;
    }
}

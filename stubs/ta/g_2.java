// Stand-in for Retrofit's CompletableFuture call adapter factory (obfuscated name ta.g_2): the one
// instance a, listed by the client on API 24+; the app's methods return ta.d_2, not futures.
package ta;

public class g_2 extends e_2.a_2 {

    public static final g_2 a = new g_2();
}

// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (obfuscated name e8.p_2)
// and its Builder (p_2.b_2). The stand-in has no fetch throttling, so the interval is not kept.
package e8;

public class p_2 {

    /** Built from the builder; the second argument is unused (the callers pass null). */
    public p_2(b_2 builder, Object unused) {
    }

    public static class b_2 {

        /** setMinimumFetchIntervalInSeconds. */
        public b_2 a(long seconds) {
            return this;
        }
    }
}

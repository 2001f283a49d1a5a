// Stand-in for the Google Mobile Ads SDK's AdRequest (obfuscated name w3.f_2) and its Builder
// (f_2.a_2). The stand-in serves the same placeholder ad whatever the request holds, so it keeps
// nothing.
package w3;

import android.os.Bundle;

public class f_2 {

    public f_2(a_2 builder) {
    }

    public static class a_2 {

        /** Adds extras for one mediation adapter (addNetworkExtrasBundle). */
        public a_2 a(Class<?> adapterClass, Bundle extras) {
            return this;
        }
    }
}

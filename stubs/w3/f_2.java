// Stand-in for the Google Mobile Ads SDK's AdRequest (obfuscated name w3.f_2) and its Builder
// (f_2.a_2). The stand-in serves the same placeholder ad whatever the request holds.
package w3;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class f_2 {

    final Map<Class<?>, Bundle> networkExtras;

    public f_2(a_2 builder) {
        this.networkExtras = new HashMap<>(builder.networkExtras);
    }

    public static class a_2 {

        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        /** Adds extras for one mediation adapter (addNetworkExtrasBundle). */
        public a_2 a(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }
    }
}

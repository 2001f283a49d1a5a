// Stand-in for the Google Mobile Ads SDK's AdLoader (obfuscated name w3.e_2) and its Builder
// (e_2.a_2), for native ads. The builder's field b and the loader's field c are the same
// e_2.Loader: t1(options) takes the native ad options, e0(request) loads. With a non-empty ad
// unit id each load hands a new placeholder j4.b_2 to the native ad listener, else the ad
// listener hears c(error); either is posted on the main looper.
package w3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d5.aq;
import d5.kx;
import d5.ot;

public class e_2 {

    /** Turns an ad request into what the loader takes. */
    public final aq a;

    /** The context the ads load in. */
    public final Context b;

    /** The loader. */
    public final Loader c;

    e_2(Context context, Loader loader) {
        this.a = aq.a;
        this.b = context;
        this.c = loader;
    }

    public static class a_2 {

        /** The loader being set up. */
        public final Loader b;

        private final Context context;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.b = new Loader(adUnitId);
        }

        /** The listener for loaded native ads (forNativeAd). */
        public a_2 b(j4.b_2.c_2 listener) {
            b.nativeAdListener = listener;
            return this;
        }

        /** The listener for load events (withAdListener). */
        public a_2 c(c_2 listener) {
            b.adListener = listener;
            return this;
        }

        /** build. */
        public e_2 a() {
            return new e_2(context, b);
        }
    }

    public static class Loader {

        final String adUnitId;
        j4.b_2.c_2 nativeAdListener;
        c_2 adListener;

        Loader(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** Takes the native ad options (withNativeAdOptions); the placeholder ad needs none. */
        public void t1(kx options) throws RemoteException {
        }

        /** Loads one native ad (loadAd). */
        public void e0(ot request) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adUnitId != null && !adUnitId.isEmpty()) {
                    if (nativeAdListener != null) {
                        nativeAdListener.a(new j4.b_2());
                    }
                } else if (adListener != null) {
                    adListener.c(new m_2(m_2.INVALID_REQUEST, "Invalid ad unit id"));
                }
            });
        }
    }
}

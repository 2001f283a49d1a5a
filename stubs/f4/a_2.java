// Stand-in for the Google Mobile Ads SDK's InterstitialAd (obfuscated name f4.a_2). a(...) loads:
// with a non-empty ad unit id the callback gets a new placeholder ad, else an error. d(activity)
// shows it: the full-screen callback hears c() (shown), then a() (dismissed). Every callback is
// posted on the main looper.
package f4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import w3.f_2;
import w3.l_2;
import w3.m_2;

public class a_2 {

    l_2 fullScreenCallback;

    /** Loads an interstitial ad (InterstitialAd.load). */
    public static void a(Context context, final String adUnitId, f_2 request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                callback.b(new a_2());
            } else {
                callback.a(new m_2(m_2.INVALID_REQUEST, "Invalid ad unit id"));
            }
        });
    }

    /** setFullScreenContentCallback. */
    public void b(l_2 callback) {
        this.fullScreenCallback = callback;
    }

    /** Shows the ad (show). */
    public void d(Activity activity) {
        final l_2 callback = fullScreenCallback;
        if (callback == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::c);
        main.post(callback::a);
    }
}

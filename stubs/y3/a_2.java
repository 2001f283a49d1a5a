// Stand-in for the Google Mobile Ads SDK's AppOpenAd (obfuscated name y3.a_2), the placeholder ad
// that d5.xr loads, and its load callback (a_2.a_3). b(activity) shows it: the full-screen
// callback hears c() (shown), then a() (dismissed), each posted on the main looper.
package y3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import w3.l_2;
import w3.m_2;

public class a_2 {

    l_2 fullScreenCallback;

    /** setFullScreenContentCallback. */
    public void a(l_2 callback) {
        this.fullScreenCallback = callback;
    }

    /** Shows the ad (show). */
    public void b(Activity activity) {
        final l_2 callback = fullScreenCallback;
        if (callback == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::c);
        main.post(callback::a);
    }

    /** AppOpenAdLoadCallback. */
    public abstract static class a_3 {

        /** onAdFailedToLoad. */
        public void a(m_2 loadAdError) {
        }

        /** onAdLoaded. */
        public void b(a_2 ad) {
        }
    }
}

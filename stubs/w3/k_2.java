// Stand-in for the Google Mobile Ads SDK's BaseAdView (obfuscated name w3.k_2): a plain
// FrameLayout. a(request) "loads" it: with a non-empty ad unit id the listener hears e()
// (loaded), else c(error); either is posted on the main looper.
package w3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class k_2 extends FrameLayout {

    String adUnitId;
    c_2 adListener;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The size is ignored here, while BaseAdView keeps it and needs both size and ad unit id set
     * before an ad can load.
     */
    public void setAdSize(g_2 adSize) {
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad (loadAd). */
    public void a(f_2 request) {
        final String id = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (id != null && !id.isEmpty()) {
                adListener.e();
            } else {
                adListener.c(new m_2(m_2.INVALID_REQUEST, "Invalid ad unit id"));
            }
        });
    }
}

/*
 * getInstance refreshes the shared ad id and wraps the activity. load then checks the purchase
 * gate, then AdManager's listener list, and inflates the native_ad layout only when that list has
 * entries.
 */
package nativeads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ads.AdManager;

import com.belvilio.wifi.connect.app.R;

/**
 * Shows the native ad that AdManager has loaded in a screen's ad container. Screens call
 * getInstance(this) and then load(container, placeholder).
 */
public class NativeAdLoader {

    /**
     * The ad unit ids the screens read: [1] is the native ad's. Refreshed from AdManager by each
     * getInstance, so it stays null until remote config has answered.
     */
    public static String[] adIds = new String[2];

    /** Counts the rating dialog's actions. */
    public static int actionCount;

    public final Activity activity;

    public NativeAdLoader(Activity activity) {
        this.activity = activity;
    }

    public static NativeAdLoader getInstance(Activity activity) {
        // Copied from AdManager.nativeId on every call, so adIds[1] holds the latest id once any
        // screen has built a loader.
        adIds[1] = AdManager.nativeId;
        return new NativeAdLoader(activity);
    }

    /**
     * Shows the first loaded native ad in the container and hides the placeholder. With none loaded
     * yet the placeholder stays and a native ad load is started. After a purchase no ad is shown.
     */
    public void load(ViewGroup container, ImageView placeholder) {
        if (b6.a_2.F(activity))
            return;

        if (AdManager.listeners.isEmpty()) {
            AdManager.loadNativeAd(activity);
            return;
        }

        // attachToRoot is false: the container's layout params are applied, but the view is added
        // below only once.
        View adView = LayoutInflater.from(activity).inflate(R.layout.native_ad, container, false);
        // Clearing first means a second call to load swaps in one ad view and does not stack
        // another.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        placeholder.setVisibility(View.GONE);
    }
}

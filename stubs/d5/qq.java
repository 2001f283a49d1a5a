// Stand-in for the Google Mobile Ads SDK's ad manager factory call (obfuscated name d5.qq):
// d(context, remote) creates the app open ad manager d5.xr for the ad unit id.
package d5;

import android.content.Context;

public class qq {

    final String adUnitId;

    public qq(ar clientApi, Context context, bq adSize, String adUnitId, m50 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new xr(adUnitId);
    }
}

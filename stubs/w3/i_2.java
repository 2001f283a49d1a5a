// Stand-in for the Google Mobile Ads SDK's AdView (obfuscated name w3.i_2): the banner view,
// see w3.k_2.
package w3;

import android.content.Context;

public class i_2 extends k_2 {

    public i_2(Context context) {
        super(context);
    }
}

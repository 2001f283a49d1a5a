// Stand-in for the Google Mobile Ads SDK's request converter (obfuscated name d5.aq): a(context,
// request) gives what the loaders' e0 takes; in the stand-in, the request itself.
package d5;

import android.content.Context;

public class aq {

    /** The one instance. */
    public static final aq a = new aq();

    public ot a(Context context, ot request) {
        return request;
    }
}

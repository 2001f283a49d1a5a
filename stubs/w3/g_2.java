// Stand-in for the Google Mobile Ads SDK's AdSize (obfuscated name w3.g_2): a height in dp (the
// width is not needed).
package w3;

import android.content.Context;

public class g_2 {

    /** The size used when none can be worked out: no width, no height. */
    public static final g_2 i = new g_2(0, 0);

    final int height;

    /** Set on adaptive (anchored) banner sizes. */
    public boolean n;

    /**
     * The width is dropped here, and this class has no width to read back, while AdSize keeps its
     * width.
     */
    public g_2(int width, int height) {
        this.height = height;
    }

    /** The height in pixels for the context's display (getHeightInPixels). */
    public int a(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}

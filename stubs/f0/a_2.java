// Stand-in for androidx.core.graphics.ColorUtils (obfuscated name f0.a_2): the one member the app
// calls, handed on to ColorUtils.
package f0;

import androidx.core.graphics.ColorUtils;

public class a_2 {

    /** setAlphaComponent: the color with its alpha replaced (alpha 0-255). */
    public static int c(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}

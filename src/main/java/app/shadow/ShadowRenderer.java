/*
 * Holds the paints, path and color state used for drawing shadows. setShadowColor derives three
 * alpha variants of one base color and sets colorPaint to the strongest. The constructor applies
 * it with black and leaves shadowPaint transparent.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {
    private static final int COLOR_START_ALPHA = 68;
    private static final int COLOR_MID_ALPHA = 20;
    private static final int COLOR_END_ALPHA = 0;
    /**
     * spotColors has three slots to match the three stops in spotPositions; ambientColors has four
     * to match ambientPositions.
     */
    public static final int[] spotColors = new int[3];
    public static final float[] spotPositions = {0.0F, 0.5F, 1.0F};
    public static final int[] ambientColors = new int[4];
    public static final float[] ambientPositions = {0.0F, 0.0F, 0.5F, 1.0F};
    public final Path path = new Path();
    public int midAlpha;
    public int softAlpha;
    public int edgeAlpha;
    public Paint shadowPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public final Paint copyPaint;
    public final Paint fillPaint;

    public ShadowRenderer() {
        setShadowColor(Color.BLACK);
        shadowPaint.setColor(Color.TRANSPARENT);
        this.fillPaint = new Paint(Paint.DITHER_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Copied after fillPaint's style is set, so copyPaint also starts with dithering and FILL.
        this.copyPaint = new Paint(fillPaint);
    }

    public void setShadowColor(int shadowColor) {
        // For example, black 0xFF000000 gives 0x44000000, 0x14000000 and 0x00000000 for the three
        // fields.
        midAlpha = ColorUtils.setAlphaComponent(shadowColor, COLOR_START_ALPHA);
        softAlpha = ColorUtils.setAlphaComponent(shadowColor, COLOR_MID_ALPHA);
        edgeAlpha = ColorUtils.setAlphaComponent(shadowColor, COLOR_END_ALPHA);
        colorPaint.setColor(midAlpha);
    }
}

// Stand-in for DecoView's series item (obfuscated name p8.k_2), built with k_2.b_2: an arc series
// with its colour, range, current position, line width, a flag and an interpolator. The
// DecoView stand-in keeps it; an event aimed at it moves its position.
package p8;

import android.view.animation.Interpolator;

public class k_2 {

    public final int color;
    public final float min;
    public final float max;

    /** Current position, from the builder's initial value; events move it. */
    public float position;

    public final float lineWidth;
    public final boolean h;
    public final Interpolator interpolator;

    k_2(b_2 builder) {
        color = builder.color;
        min = builder.min;
        max = builder.max;
        position = builder.initial;
        lineWidth = builder.c;
        h = builder.h;
        interpolator = builder.l;
    }

    public static class b_2 {
        final int color;
        float min = 0f;
        float max = 100f;
        float initial = 0f;

        /** Line width. */
        public float c = 30f;

        /** The flag the booster clears on its full-circle series (kept). */
        public boolean h = true;

        /** Interpolator of the series' moves (kept). */
        public Interpolator l;

        public b_2(int color) {
            this.color = color;
        }

        /** Sets the range and the initial position. */
        public void b(float min, float max, float initial) {
            this.min = min;
            this.max = max;
            this.initial = initial;
        }

        /** Builds the series item. */
        public k_2 a() {
            return new k_2(this);
        }
    }
}

// Stand-in for DecoView's series item (obfuscated name p8.k_2), built with k_2.b_2: an arc series.
// The DecoView stand-in draws nothing, so the colour, range, line width, flag and interpolator
// that the app sets are not used.
package p8;

import android.view.animation.Interpolator;

public class k_2 {

    k_2() {
    }

    public static class b_2 {

        /** Line width. */
        public float c = 30f;

        /** The flag the booster clears on its full-circle series. */
        public boolean h = true;

        /** Interpolator of the series' moves. */
        public Interpolator l;

        public b_2(int color) {
        }

        /** Sets the range and the initial position. */
        public void b(float min, float max, float initial) {
        }

        /** Builds the series item. */
        public k_2 a() {
            return new k_2();
        }
    }
}

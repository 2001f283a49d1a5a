// Stand-in for DecoView's series item (com.hookedonplay.decoviewlib.charts.SeriesItem), built with
// SeriesItem.Builder: an arc series. The DecoView stand-in draws nothing, so the colour, range,
// initial visibility, line width and interpolator that the app sets are not used.
package com.hookedonplay.decoviewlib.charts;

import android.view.animation.Interpolator;

public class SeriesItem {

    SeriesItem() {
    }

    public static class Builder {

        /**
         * Every Builder argument is dropped in this stub, while the DecoView library keeps them on
         * the built item and draws with them.
         */
        public Builder(int color) {
        }

        /** Sets the range and the initial position. */
        public Builder setRange(float min, float max, float initial) {
            return this;
        }

        /** Sets the interpolator of the series' moves. */
        public Builder setInterpolator(Interpolator interpolator) {
            return this;
        }

        /** Sets whether the series shows before an event shows it. */
        public Builder setInitialVisibility(boolean visible) {
            return this;
        }

        /** Sets the line width. */
        public Builder setLineWidth(float lineWidth) {
            return this;
        }

        /** Builds the series item. */
        public SeriesItem build() {
            return new SeriesItem();
        }
    }
}

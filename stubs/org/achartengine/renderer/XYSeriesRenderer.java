// Stand-in for the chart library's series renderer, org.achartengine.renderer.XYSeriesRenderer:
// how one series is drawn. Only the settings the chart screen sets.
package org.achartengine.renderer;

import android.graphics.Color;

public class XYSeriesRenderer {

    /** Line colour. */
    private int color = Color.BLUE;

    /** Whether each point's value is written beside it. */
    private boolean displayChartValues = false;

    /** Text size of those values. */
    private float chartValuesTextSize = 10f;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isDisplayChartValues() {
        return displayChartValues;
    }

    public void setDisplayChartValues(boolean display) {
        displayChartValues = display;
    }

    public float getChartValuesTextSize() {
        return chartValuesTextSize;
    }

    public void setChartValuesTextSize(float textSize) {
        chartValuesTextSize = textSize;
    }
}

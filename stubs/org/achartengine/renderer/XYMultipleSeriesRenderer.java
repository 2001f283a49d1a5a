// Stand-in for the chart library's multiple-series renderer,
// org.achartengine.renderer.XYMultipleSeriesRenderer: the chart's options, one scale, and one
// series renderer (XYSeriesRenderer) per series of the dataset. It holds the settings the chart
// screen sets; LineChart draws with those marked "drawn", the rest are kept as set.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every per-scale array has a single slot, so any scale index above 0 throws
 * ArrayIndexOutOfBoundsException. achartengine's renderer can instead be built with several
 * scales.
 */
public class XYMultipleSeriesRenderer {

    /** Chart title (drawn). */
    private String chartTitle = "";

    /** Chart title text size (drawn). */
    private float chartTitleTextSize = 15f;

    /** Y-axis title of each scale (drawn). */
    private final String[] yTitle = {""};

    /** Background colour (drawn when applyBackgroundColor is set). */
    private int backgroundColor = Color.BLACK;

    /** Whether the background colour is applied (drawn). */
    private boolean applyBackgroundColor = false;

    /** Whether the axis labels are shown (drawn). */
    private boolean showLabels = true;

    /** Colour of the title and the axis titles (drawn). */
    private int labelsColor = Color.LTGRAY;

    /** Axes colour (drawn). */
    private int axesColor = Color.LTGRAY;

    /** Grid colour (kept). */
    private int gridColor = Color.LTGRAY;

    /** Axis title text size (drawn). */
    private float axisTitleTextSize = 12f;

    /** Label text size (drawn). */
    private float labelsTextSize = 10f;

    /** X label colour (drawn). */
    private int xLabelsColor = Color.LTGRAY;

    /** Y label colour of each scale (drawn). */
    private final int[] yLabelsColor = {Color.LTGRAY};

    /** Margins colour (kept). */
    private int marginsColor = Color.TRANSPARENT;

    /** Angle of the x labels, in degrees (drawn). */
    private float xLabelsAngle = 0f;

    /** Y label alignment (kept). */
    private Paint.Align yLabelsAlign = Paint.Align.CENTER;

    /** Margins in pixels: top, left, bottom, right (drawn). */
    private int[] margins = {20, 30, 10, 20};

    /** Number of numeric x labels; 0 leaves only the text labels (drawn). */
    private int xLabels = 5;

    /** Number of numeric y labels (drawn). */
    private int yLabels = 5;

    /** Legend, grid, pan, zoom buttons, click and zoom: kept. */
    private boolean showLegend, showGrid, panXEnabled, panYEnabled, zoomButtonsVisible, clickEnabled,
            zoomEnabled;

    /** Pan limits: x min, x max, y min, y max (kept). */
    private double[] panLimits;

    /** Zoom rate (kept). */
    private float zoomRate;

    /** Text labels of the x axis, by x value (drawn). */
    public final Map<Double, String> xTextLabels = new HashMap<>();

    /** One renderer per series of the dataset, same order (drawn). */
    private final List<XYSeriesRenderer> seriesRenderers = new ArrayList<>();

    /** Axis ranges of each scale; NaN means "from the data". */
    private final double[] yMin = {Double.NaN};
    private final double[] yMax = {Double.NaN};
    private final double[] xMin = {Double.NaN};

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String title) {
        chartTitle = title;
    }

    public float getChartTitleTextSize() {
        return chartTitleTextSize;
    }

    public void setChartTitleTextSize(float textSize) {
        chartTitleTextSize = textSize;
    }

    public String getYTitle(int scale) {
        return yTitle[scale];
    }

    /** Sets the y-axis title of the first scale. */
    public void setYTitle(String title) {
        yTitle[0] = title;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public boolean isApplyBackgroundColor() {
        return applyBackgroundColor;
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public int getLabelsColor() {
        return labelsColor;
    }

    public void setLabelsColor(int color) {
        labelsColor = color;
    }

    public int getAxesColor() {
        return axesColor;
    }

    public void setAxesColor(int color) {
        axesColor = color;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public float getAxisTitleTextSize() {
        return axisTitleTextSize;
    }

    public void setAxisTitleTextSize(float textSize) {
        axisTitleTextSize = textSize;
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }

    public void setLabelsTextSize(float textSize) {
        labelsTextSize = textSize;
    }

    public int getXLabelsColor() {
        return xLabelsColor;
    }

    public void setXLabelsColor(int color) {
        xLabelsColor = color;
    }

    public int getYLabelsColor(int scale) {
        return yLabelsColor[scale];
    }

    public void setYLabelsColor(int scale, int color) {
        yLabelsColor[scale] = color;
    }

    /**
     * This value is only stored, because LineChart never paints the margins.
     */
    public void setMarginsColor(int color) {
        marginsColor = color;
    }

    public float getXLabelsAngle() {
        return xLabelsAngle;
    }

    public void setXLabelsAngle(float angle) {
        xLabelsAngle = angle;
    }

    /**
     * This value is only stored, because LineChart right-aligns the y labels whatever is set,
     * unlike achartengine.
     */
    public void setYLabelsAlign(Paint.Align align) {
        yLabelsAlign = align;
    }

    public int[] getMargins() {
        return margins;
    }

    /** Sets the margins in pixels: top, left, bottom, right. */
    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public double getYAxisMin(int scale) {
        return yMin[scale];
    }

    /** Sets the y-axis minimum of a scale. */
    public void setYAxisMin(double min, int scale) {
        yMin[scale] = min;
    }

    public double getYAxisMax(int scale) {
        return yMax[scale];
    }

    /** Sets the y-axis maximum of a scale. */
    public void setYAxisMax(double max, int scale) {
        yMax[scale] = max;
    }

    public double getXAxisMin(int scale) {
        return xMin[scale];
    }

    /** Sets the x-axis minimum of a scale. */
    public void setXAxisMin(double min, int scale) {
        xMin[scale] = min;
    }

    public int getXLabels() {
        return xLabels;
    }

    public void setXLabels(int xLabels) {
        this.xLabels = xLabels;
    }

    public int getYLabels() {
        return yLabels;
    }

    public void setYLabels(int yLabels) {
        this.yLabels = yLabels;
    }

    /**
     * This value is only stored, because no legend is ever drawn.
     */
    public void setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
    }

    /**
     * This value is only stored, because no grid is ever drawn.
     */
    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    /**
     * This value is only stored, because GraphicalView here takes no touch input and so never
     * pans.
     */
    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        panXEnabled = enabledX;
        panYEnabled = enabledY;
    }

    public void setZoomButtonsVisible(boolean visible) {
        zoomButtonsVisible = visible;
    }

    /** Sets the pan limits: x min, x max, y min, y max. */
    public void setPanLimits(double[] panLimits) {
        this.panLimits = panLimits;
    }

    public void setClickEnabled(boolean enabled) {
        clickEnabled = enabled;
    }

    /**
     * This value is only stored, because GraphicalView here takes no touch input and so never
     * zooms.
     */
    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void setZoomRate(float rate) {
        zoomRate = rate;
    }

    /** Adds a text label for the x value x. */
    public synchronized void addXTextLabel(double x, String text) {
        xTextLabels.put(x, text);
    }

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        seriesRenderers.add(renderer);
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return seriesRenderers.get(index);
    }

    public int getSeriesRendererCount() {
        return seriesRenderers.size();
    }
}

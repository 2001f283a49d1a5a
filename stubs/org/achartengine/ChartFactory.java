// Stand-in for the chart library's chart factory, org.achartengine.ChartFactory: only the line
// chart view the chart screen asks for.
package org.achartengine;

import android.content.Context;

import org.achartengine.chart.LineChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory {

    /** A view that draws the dataset as a line chart with the renderer. */
    public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
            XYMultipleSeriesRenderer renderer) {
        checkParameters(dataset, renderer);
        LineChart chart = new LineChart(dataset, renderer);
        return new GraphicalView(context, chart);
    }

    /** Throws IllegalArgumentException unless both are given with as many renderers as series. */
    private static void checkParameters(XYMultipleSeriesDataset dataset,
            XYMultipleSeriesRenderer renderer) {
        if (dataset == null || renderer == null
                || dataset.series.size() != renderer.getSeriesRendererCount()) {
            throw new IllegalArgumentException(
                    "The dataset and the renderer must both be given, with one renderer per series");
        }
    }
}

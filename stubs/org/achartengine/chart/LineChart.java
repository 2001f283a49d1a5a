// Stand-in for the chart library's line chart, org.achartengine.chart.LineChart: draws a dataset
// (XYMultipleSeriesDataset) with its renderer (XYMultipleSeriesRenderer) on a canvas: background,
// title, axes, labels, the y-axis title and each series as a line through its points.
// GraphicalView is the view that shows it.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.Map;

public class LineChart {

    final XYMultipleSeriesDataset dataset;
    final XYMultipleSeriesRenderer renderer;

    public LineChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        this.dataset = dataset;
        this.renderer = renderer;
    }

    /** Draws the chart into a width x height area at the canvas origin. */
    public void draw(Canvas canvas, int width, int height) {
        XYMultipleSeriesRenderer r = renderer;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (r.isApplyBackgroundColor()) {
            canvas.drawColor(r.getBackgroundColor());
        }
        // The margins are never painted here, unlike achartengine, which fills them with the
        // renderer's margins colour.
        float left = r.getMargins()[1];
        float top = r.getMargins()[0];
        float right = width - r.getMargins()[3];
        float bottom = height - r.getMargins()[2];

        // Axis ranges: the renderer's where set, else the data's.
        double dataXMin = Double.POSITIVE_INFINITY, dataXMax = Double.NEGATIVE_INFINITY;
        double dataYMin = Double.POSITIVE_INFINITY, dataYMax = Double.NEGATIVE_INFINITY;
        for (XYSeries series : dataset.series) {
            for (int i = 0; i < series.xs.size(); i++) {
                dataXMin = Math.min(dataXMin, series.xs.get(i));
                dataXMax = Math.max(dataXMax, series.xs.get(i));
                dataYMin = Math.min(dataYMin, series.ys.get(i));
                dataYMax = Math.max(dataYMax, series.ys.get(i));
            }
        }
        double x0 = Double.isNaN(r.getXAxisMin(0)) ? dataXMin : r.getXAxisMin(0);
        double x1 = dataXMax;
        double y0 = Double.isNaN(r.getYAxisMin(0)) ? dataYMin : r.getYAxisMin(0);
        double y1 = Double.isNaN(r.getYAxisMax(0)) ? dataYMax : r.getYAxisMax(0);
        if (Double.isInfinite(x0)) x0 = 0;
        if (!(x1 > x0)) x1 = x0 + 1;
        if (Double.isInfinite(y0)) y0 = 0;
        if (!(y1 > y0)) y1 = y0 + 1;
        Scale scale = new Scale(left, top, right, bottom, x0, x1, y0, y1);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(r.getLabelsColor());
        paint.setTextSize(r.getChartTitleTextSize());
        canvas.drawText(r.getChartTitle(), width / 2f, top / 2f + r.getChartTitleTextSize() / 2f, paint);

        paint.setColor(r.getAxesColor());
        canvas.drawLine(left, top, left, bottom, paint);
        // No grid is drawn, even when the renderer's showGrid is set, unlike achartengine.
        canvas.drawLine(left, bottom, right, bottom, paint);

        if (r.isShowLabels()) {
            paint.setTextSize(r.getLabelsTextSize());
            paint.setColor(r.getYLabelsColor(0));
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; r.getYLabels() > 0 && i <= r.getYLabels(); i++) {
                double v = y0 + (y1 - y0) * i / r.getYLabels();
                canvas.drawText(label(v), left - 4, scale.y(v) + r.getLabelsTextSize() / 3, paint);
            }
            paint.setColor(r.getXLabelsColor());
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; r.getXLabels() > 0 && i <= r.getXLabels(); i++) {
                double v = x0 + (x1 - x0) * i / r.getXLabels();
                canvas.drawText(label(v), scale.x(v), bottom + r.getLabelsTextSize() + 4, paint);
            }
            paint.setTextAlign(r.getXLabelsAngle() == 0 ? Paint.Align.CENTER : Paint.Align.LEFT);
            for (Map.Entry<Double, String> entry : r.xTextLabels.entrySet()) {
                float px = scale.x(entry.getKey());
                float py = bottom + r.getLabelsTextSize() + 4;
                canvas.save();
                canvas.rotate(r.getXLabelsAngle(), px, bottom + 4);
                canvas.drawText(String.valueOf(entry.getValue()), px, r.getXLabelsAngle() == 0 ? py : bottom + 4,
                        paint);
                canvas.restore();
            }
        }

        paint.setColor(r.getLabelsColor());
        paint.setTextSize(r.getAxisTitleTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.save();
        canvas.rotate(-90, r.getAxisTitleTextSize(), (top + bottom) / 2);
        canvas.drawText(r.getYTitle(0), r.getAxisTitleTextSize(), (top + bottom) / 2, paint);
        canvas.restore();

        // No legend is drawn after the series, even when showLegend is set, unlike achartengine.
        for (int s = 0; s < dataset.series.size() && s < r.getSeriesRendererCount(); s++) {
            XYSeries series = dataset.series.get(s);
            XYSeriesRenderer look = r.getSeriesRendererAt(s);
            Path path = new Path();
            for (int i = 0; i < series.xs.size(); i++) {
                float px = scale.x(series.xs.get(i));
                float py = scale.y(series.ys.get(i));
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setColor(look.getColor());
            paint.setStyle(Paint.Style.STROKE);
            // The line width is fixed at 3 here, whereas achartengine takes it from the series
            // renderer.
            paint.setStrokeWidth(3f);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            if (look.isDisplayChartValues()) {
                paint.setTextSize(look.getChartValuesTextSize());
                for (int i = 0; i < series.xs.size(); i++) {
                    canvas.drawText(label(series.ys.get(i)), scale.x(series.xs.get(i)),
                            scale.y(series.ys.get(i)) - 6, paint);
                }
            }
        }
    }

    private static String label(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.1f", v);
    }

    /** Maps data values to pixels inside the margins. */
    private static final class Scale {
        final float left, top, right, bottom;
        final double x0, x1, y0, y1;

        Scale(float left, float top, float right, float bottom, double x0, double x1, double y0, double y1) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.x0 = x0;
            this.x1 = x1;
            this.y0 = y0;
            this.y1 = y1;
        }

        float x(double v) {
            return (float) (left + (right - left) * (v - x0) / (x1 - x0));
        }

        float y(double v) {
            return (float) (bottom - (bottom - top) * (v - y0) / (y1 - y0));
        }
    }
}

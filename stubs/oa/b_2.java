// Stand-in for the chart library's line chart (obfuscated name oa.b_2): draws a dataset (pa.c_2)
// with its renderer (qa.c_2) on a canvas: background, title, axes, labels, the y-axis title and
// each series as a line through its points. na.a_2 is the view that shows it.
package oa;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Map;

public class b_2 {

    final pa.c_2 dataset;
    final qa.c_2 renderer;

    public b_2(pa.c_2 dataset, qa.c_2 renderer, int kind) {
        this.dataset = dataset;
        this.renderer = renderer;
    }

    /** Draws the chart into a width x height area at the canvas origin. */
    public void draw(Canvas canvas, int width, int height) {
        qa.c_2 r = renderer;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (r.r) {
            canvas.drawColor(r.q);
        }
        float left = r.G[1];
        float top = r.G[0];
        float right = width - r.G[3];
        float bottom = height - r.G[2];

        // Axis ranges: the renderer's where set, else the data's.
        double dataXMin = Double.POSITIVE_INFINITY, dataXMax = Double.NEGATIVE_INFINITY;
        double dataYMin = Double.POSITIVE_INFINITY, dataYMax = Double.NEGATIVE_INFINITY;
        for (pa.d_2 series : dataset.series) {
            for (int i = 0; i < series.xs.size(); i++) {
                dataXMin = Math.min(dataXMin, series.xs.get(i));
                dataXMax = Math.max(dataXMax, series.xs.get(i));
                dataYMin = Math.min(dataYMin, series.ys.get(i));
                dataYMax = Math.max(dataYMax, series.ys.get(i));
            }
        }
        double x0 = Double.isNaN(r.xMin[0]) ? dataXMin : r.xMin[0];
        double x1 = dataXMax;
        double y0 = Double.isNaN(r.yMin[0]) ? dataYMin : r.yMin[0];
        double y1 = Double.isNaN(r.yMax[0]) ? dataYMax : r.yMax[0];
        if (Double.isInfinite(x0)) x0 = 0;
        if (!(x1 > x0)) x1 = x0 + 1;
        if (Double.isInfinite(y0)) y0 = 0;
        if (!(y1 > y0)) y1 = y0 + 1;
        Scale scale = new Scale(left, top, right, bottom, x0, x1, y0, y1);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(r.t);
        paint.setTextSize(r.o);
        canvas.drawText(r.n, width / 2f, top / 2f + r.o / 2f, paint);

        paint.setColor(r.u);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);

        if (r.s) {
            paint.setTextSize(r.Q);
            paint.setColor(r.r0[0]);
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; r.W > 0 && i <= r.W; i++) {
                double v = y0 + (y1 - y0) * i / r.W;
                canvas.drawText(label(v), left - 4, scale.y(v) + r.Q / 3, paint);
            }
            paint.setColor(r.q0);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; r.V > 0 && i <= r.V; i++) {
                double v = x0 + (x1 - x0) * i / r.V;
                canvas.drawText(label(v), scale.x(v), bottom + r.Q + 4, paint);
            }
            paint.setTextAlign(r.h0 == 0 ? Paint.Align.CENTER : Paint.Align.LEFT);
            for (Map.Entry<Double, String> entry : r.Y.entrySet()) {
                float px = scale.x(entry.getKey());
                float py = bottom + r.Q + 4;
                canvas.save();
                canvas.rotate(r.h0, px, bottom + 4);
                canvas.drawText(String.valueOf(entry.getValue()), px, r.h0 == 0 ? py : bottom + 4, paint);
                canvas.restore();
            }
        }

        paint.setColor(r.t);
        paint.setTextSize(r.z);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.save();
        canvas.rotate(-90, r.z, (top + bottom) / 2);
        canvas.drawText(r.P[0], r.z, (top + bottom) / 2, paint);
        canvas.restore();

        for (int s = 0; s < dataset.series.size() && s < r.E.size(); s++) {
            pa.d_2 series = dataset.series.get(s);
            qa.d_2 look = r.E.get(s);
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
            paint.setColor(look.m);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3f);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            if (look.s) {
                paint.setTextSize(look.u);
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

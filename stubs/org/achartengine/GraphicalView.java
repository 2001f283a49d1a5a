// Stand-in for the chart library's chart view, org.achartengine.GraphicalView: a View that draws
// one chart (LineChart) over its whole area; repaint() asks for a redraw.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import org.achartengine.chart.LineChart;

/**
 * Unlike achartengine's GraphicalView, this stub handles no touch events, so there is no pan, no
 * zoom and no zoom buttons.
 */
public class GraphicalView extends View {

    final LineChart chart;

    public GraphicalView(Context context, LineChart chart) {
        super(context);
        this.chart = chart;
    }

    /** Redraws the chart (callable from any thread). */
    public void repaint() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chart.draw(canvas, getWidth(), getHeight());
    }
}

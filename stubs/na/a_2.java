// Stand-in for the chart library's chart view (obfuscated name na.a_2): a View that draws one
// chart (oa.b_2) over its whole area; a() asks for a redraw.
package na;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class a_2 extends View {

    final oa.b_2 chart;

    public a_2(Context context, oa.b_2 chart) {
        super(context);
        this.chart = chart;
    }

    /** Redraws the chart (callable from any thread). */
    public void a() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chart.draw(canvas, getWidth(), getHeight());
    }
}

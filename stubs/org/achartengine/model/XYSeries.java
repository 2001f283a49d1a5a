// Stand-in for the chart library's XY series, org.achartengine.model.XYSeries: a list of (x, y)
// points, kept in the order they are added; its title is not drawn, so not kept.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {

    /** The points' x values, in the order added. */
    public final List<Double> xs = new ArrayList<>();

    /** The points' y values, in the order added. */
    public final List<Double> ys = new ArrayList<>();

    /**
     * The title is dropped, whereas achartengine's XYSeries keeps it for getTitle.
     */
    public XYSeries(String title) {
    }

    /** Adds the point (x, y). */
    public void add(double x, double y) {
        xs.add(x);
        ys.add(y);
    }
}

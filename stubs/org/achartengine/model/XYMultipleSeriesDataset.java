// Stand-in for the chart library's multiple-series dataset,
// org.achartengine.model.XYMultipleSeriesDataset: the series a chart draws, one renderer each
// (the XYMultipleSeriesRenderer's series renderers, same order).
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesDataset {

    /** The series, in the order added. */
    public final List<XYSeries> series = new ArrayList<>();

    /** Adds a series. */
    public void addSeries(XYSeries series) {
        this.series.add(series);
    }
}

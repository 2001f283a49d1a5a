// Stand-in for the chart library's multiple-series dataset (obfuscated name pa.c_2): the series
// a chart draws, one renderer each (qa.c_2's E list, same order).
package pa;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    /** The series, in the order added. */
    public final List<d_2> series = new ArrayList<>();

    /** Adds a series. */
    public void a(d_2 series) {
        this.series.add(series);
    }
}

// Stand-in for the chart library's XY series (obfuscated name pa.d_2): a list of (x, y) points,
// kept in the order they are added; its title is not drawn, so not kept.
package pa;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    /** The points' x values, in the order added. */
    public final List<Double> xs = new ArrayList<>();

    /** The points' y values, in the order added. */
    public final List<Double> ys = new ArrayList<>();

    public d_2(String title) {
    }

    /** Adds the point (x, y). */
    public void a(double x, double y) {
        xs.add(x);
        ys.add(y);
    }
}

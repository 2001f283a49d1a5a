// Stand-in for the chart library's multiple-series renderer (obfuscated name qa.c_2): the chart's
// options, one scale, and one series renderer (qa.d_2) per series of the dataset. It holds the
// fields the chart screen sets; oa.b_2 draws with those marked "drawn", the rest are kept as set.
package qa;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c_2 {

    /** Chart title (drawn). */
    public String n = "";

    /** Chart title text size (drawn). */
    public float o = 15f;

    /** Y-axis title of each scale (drawn). */
    public String[] P = {""};

    /** Background colour (drawn when r is set). */
    public int q = Color.BLACK;

    /** Whether the background colour is applied (drawn). */
    public boolean r = false;

    /** Whether the axis labels are shown (drawn). */
    public boolean s = true;

    /** Colour of the title and the axis titles (drawn). */
    public int t = Color.LTGRAY;

    /** Axes colour (drawn). */
    public int u = Color.LTGRAY;

    /** Grid colour (kept). */
    public int y = Color.LTGRAY;

    /** Axis title text size (drawn). */
    public float z = 12f;

    /** Label text size (drawn). */
    public float Q = 10f;

    /** X label colour (drawn). */
    public int q0 = Color.LTGRAY;

    /** Y label colour of each scale (drawn). */
    public int[] r0 = {Color.LTGRAY};

    /** Margins colour (kept). */
    public int f0 = Color.TRANSPARENT;

    /** Angle of the x labels, in degrees (drawn). */
    public float h0 = 0f;

    /** Y label alignment (kept). */
    public Paint.Align m0 = Paint.Align.CENTER;

    /** Margins in pixels: top, left, bottom, right (drawn). */
    public int[] G = {20, 30, 10, 20};

    /** Number of numeric x labels; 0 leaves only the text labels of Y (drawn). */
    public int V = 5;

    /** Number of numeric y labels (drawn). */
    public int W = 5;

    /** Flags the chart screen sets (legend, grid, pan and zoom, zoom buttons): kept. */
    public boolean A, C, D, M, K, c0, d0;

    /** Pan limits: x min, x max, y min, y max (kept). */
    public double[] g0;

    /** Zoom rate (kept). */
    public double e0;

    /** Text labels of the x axis, by x value (drawn). */
    public final Map<Double, String> Y = new HashMap<>();

    /** One renderer per series of the dataset, same order (drawn). */
    public final List<d_2> E = new ArrayList<>();

    /** Axis ranges of each scale; NaN means "from the data". */
    public final double[] yMin = {Double.NaN};
    public final double[] yMax = {Double.NaN};
    public final double[] xMin = {Double.NaN};

    /** Sets the y-axis minimum of a scale. */
    public void m(double value, int scale) {
        yMin[scale] = value;
    }

    /** Sets the y-axis maximum of a scale. */
    public void n(double value, int scale) {
        yMax[scale] = value;
    }

    /** Sets the x-axis minimum of a scale. */
    public void o(double value, int scale) {
        xMin[scale] = value;
    }
}

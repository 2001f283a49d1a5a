// Stand-in for the chart library's series renderer (obfuscated name qa.d_2): how one series is
// drawn. Only the fields the chart screen sets.
package qa;

import android.graphics.Color;

public class d_2 {

    /** Line colour. */
    public int m = Color.BLUE;

    /** Whether each point's value is written beside it. */
    public boolean s = false;

    /** Text size of those values. */
    public float u = 10f;
}

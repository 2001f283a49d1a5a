// Two unrelated members that the obfuscated build put in one class, b6.a_2:
//  - l(dataset, renderer): the chart library's check, before a chart is built, that the dataset
//    (pa.c_2) and the renderer (qa.c_2) are given and have one series renderer per series;
//  - F(context): the project's ad gate: true once the "Upgrade" preference "adUpgradecolor" is
//    true (PurchaseDoneListener sets it after a purchase; default false). Every ad checks it.
package b6;

import android.content.Context;

public class a_2 {

    /** Throws IllegalArgumentException unless both are given with as many renderers as series. */
    public static void l(pa.c_2 dataset, qa.c_2 renderer) {
        if (dataset == null || renderer == null || dataset.series.size() != renderer.E.size()) {
            throw new IllegalArgumentException(
                    "The dataset and the renderer must both be given, with one renderer per series");
        }
    }

    /** Whether ads are off: the app was upgraded (bought). */
    public static boolean F(Context context) {
        return context.getSharedPreferences("Upgrade", Context.MODE_PRIVATE)
                .getBoolean("adUpgradecolor", false);
    }
}

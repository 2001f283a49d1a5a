// Stand-in for Google Play services' check-location-settings call (obfuscated name q5.i0_2).
// Plain: the settings are taken as satisfied and the task completes with no value.
package q5;

import java.util.function.Consumer;

public final class i0_2 implements Consumer<a6.j_2<Void>> {

    public i0_2(d_2 request) {
    }

    @Override
    public void accept(a6.j_2<Void> source) {
        source.b(null);
    }
}

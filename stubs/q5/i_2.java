// Stand-in for Google Play services' register call for location updates (obfuscated name q5.i_2).
// Plain: the registration succeeds and no updates are delivered to the callback.
package q5;

import java.util.function.Consumer;

public final class i_2 implements Consumer<a6.j_2<Void>> {

    public i_2(a_2 client, j_2 unregister, b_2 callback, Object extra, k5.t_2 request,
            s4.j_2<b_2> holder) {
    }

    @Override
    public void accept(a6.j_2<Void> source) {
        source.b(null);
    }
}

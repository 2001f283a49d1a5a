// Stand-in for Google Play services' unregister call for location updates (obfuscated name
// q5.j_2). Plain: it reports success; nothing here ever runs it, as the app never removes its
// location updates.
package q5;

import java.util.function.Consumer;

public final class j_2 implements Consumer<a6.j_2<Boolean>> {

    public j_2(a_2 client, s4.j_2<b_2> holder) {
    }

    @Override
    public void accept(a6.j_2<Boolean> source) {
        source.b(true);
    }
}

// Stand-in for Google Play services' ListenerHolder (obfuscated name s4.j_2): a listener, the
// looper it is called on and its type name; c is its key (nested a_2, ListenerKey), looper the
// looper.
package s4;

import android.os.Looper;

public final class j_2<L> {

    public final a_2<L> c;
    public final Looper looper;

    public j_2(Looper looper, L listener, String listenerType) {
        this.looper = looper;
        this.c = new a_2<>(listener, listenerType);
    }

    public static final class a_2<L> {

        private final L listener;
        private final String listenerType;

        a_2(L listener, String listenerType) {
            this.listener = listener;
            this.listenerType = listenerType;
        }
    }
}

// Stand-in for Google Play services' ListenerHolder (obfuscated name s4.j_2): the looper that its
// listener is called on (looper) and its key c (nested a_2, ListenerKey), which the app only checks
// for null.
package s4;

import android.os.Looper;

public final class j_2<L> {

    public final a_2<L> c = new a_2<>();
    public final Looper looper;

    /**
     * The listener and its type are dropped here, and the key is a new empty object rather than
     * one made from them.
     */
    public j_2(Looper looper, L listener, String listenerType) {
        this.looper = looper;
    }

    public static final class a_2<L> {
    }
}

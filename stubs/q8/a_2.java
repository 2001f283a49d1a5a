// Stand-in for DecoView's event (obfuscated name q8.a_2), built with a_2.b_2: either a kind with
// a flag, or a move to a position; with a delay (b), a duration (c, default 1000 ms), the index of
// the series it moves (d, -1 for none) and a listener (g, a_2.c_2) that the DecoView stand-in
// calls at the start (a) and at the end (b). The stand-in draws nothing, so kind, flag, position
// and index are not used.
package q8;

public class a_2 {

    /** Listener of an event: a at its start, b at its end. */
    public interface c_2 {
        void a(a_2 event);

        void b(a_2 event);
    }

    public final long delay;
    public final long duration;
    public final c_2 listener;

    a_2(b_2 builder) {
        delay = builder.b;
        duration = builder.c;
        listener = builder.g;
    }

    public static class b_2 {

        /** Delay before the start, in ms. */
        public long b = 0L;

        /** Duration, in ms. */
        public long c = 1000L;

        /** Index of the series the event moves (as DecoView's add returned it). */
        public int d = -1;

        /** Listener, or null. */
        public c_2 g;

        /** An event of a kind with a flag. */
        public b_2(int kind, boolean flag) {
        }

        /** A move of series d to a position. */
        public b_2(float position) {
        }

        /** Builds the event. */
        public a_2 a() {
            return new a_2(this);
        }
    }
}

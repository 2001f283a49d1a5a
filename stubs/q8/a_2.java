// Stand-in for DecoView's event (obfuscated name q8.a_2), built with a_2.b_2: either a kind with
// a flag, or a move to a position; with a delay (b), a duration (c, default 1000 ms), the index of
// the series it moves (d, -1 for none) and a listener (g, a_2.c_2) that the DecoView stand-in
// calls at the start (a) and at the end (b).
package q8;

public class a_2 {

    /** Listener of an event: a at its start, b at its end. */
    public interface c_2 {
        void a(a_2 event);

        void b(a_2 event);
    }

    public final int kind;
    public final boolean flag;

    /** Position the series moves to; NaN for an event that moves none. */
    public final float position;

    public final long delay;
    public final long duration;
    public final int index;
    public final c_2 listener;

    a_2(b_2 builder) {
        kind = builder.kind;
        flag = builder.flag;
        position = builder.position;
        delay = builder.b;
        duration = builder.c;
        index = builder.d;
        listener = builder.g;
    }

    public static class b_2 {
        final int kind;
        final boolean flag;
        final float position;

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
            this.kind = kind;
            this.flag = flag;
            this.position = Float.NaN;
        }

        /** A move of series d to a position. */
        public b_2(float position) {
            this.kind = -1;
            this.flag = false;
            this.position = position;
        }

        /** Builds the event. */
        public a_2 a() {
            return new a_2(this);
        }
    }
}

// Stand-in for Google Play services' TaskApiCall (obfuscated name s4.s_2): a call that completes a
// task. Its builder (nested a_2) takes the remote call a, which completes the task's source, and
// the method key d; a() builds the call.
package s4;

import java.util.function.Consumer;

public final class s_2<R> {

    private final Consumer<a6.j_2<R>> remoteCall;

    private s_2(Consumer<a6.j_2<R>> remoteCall) {
        this.remoteCall = remoteCall;
    }

    /** Runs the remote call, which completes source. */
    public void run(a6.j_2<R> source) {
        remoteCall.accept(source);
    }

    public static final class a_2<R> {

        public Consumer<a6.j_2<R>> a;
        public int d;

        public s_2<R> a() {
            return new s_2<>(a);
        }
    }
}

// Stand-in for Google Play services' TaskCompletionSource (obfuscated name a6.j_2): the
// producer side of a task. Its task is the field a; b sets the result, c sets a failure.
package a6;

public class j_2<TResult> {

    /** The task this source completes (getTask). */
    public final h0_2<TResult> a = new h0_2<>();

    /** Completes the task with a result (setResult). */
    public void b(TResult result) {
        a.complete(result, null);
    }

    /** Completes the task with a failure (setException). */
    public void c(Exception e) {
        // A null exception completes the task as a success in this stub, while Play services'
        // TaskCompletionSource throws NullPointerException for null.
        a.complete(null, e);
    }
}

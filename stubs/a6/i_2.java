// Stand-in for Google Play services' Task (obfuscated name a6.i_2): the result of an
// asynchronous call. The one implementation is a6.h0_2; a6.j_2 completes it.
package a6;

public abstract class i_2<TResult> {

    /** Adds a listener run on the main looper once the task is complete (addOnCompleteListener). */
    public abstract i_2<TResult> b(d_2<TResult> listener);

    /** The result of a successful task (getResult); throws if it failed or is not complete. */
    public abstract TResult h();

    /** True when the task completed with a result (isSuccessful). */
    public abstract boolean l();
}

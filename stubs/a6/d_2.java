// Stand-in for Google Play services' OnCompleteListener (obfuscated name a6.d_2).
package a6;

public interface d_2<TResult> {

    /** Called with the completed task (onComplete). */
    void a(i_2<TResult> task);
}

// Stand-in for Google Play services' OnSuccessListener (obfuscated name a6.f_2).
package a6;

public interface f_2<TResult> {

    /** Called with the result of a successful task (onSuccess). */
    void c(TResult result);
}

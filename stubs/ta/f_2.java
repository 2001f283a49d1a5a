// Stand-in for Retrofit's Callback (obfuscated name ta.f_2): what a call (ta.d_2) reports to, on
// the main looper: the parsed body of a successful (2xx) answer, or the failure.
package ta;

public interface f_2<T> {

    /** A 2xx answer; body is the parsed JSON (null for an empty body). */
    void onResponse(d_2<T> call, T body);

    /** No answer, a non-2xx answer, or a body that does not parse. */
    void onFailure(d_2<T> call, Throwable failure);
}

// Stand-in for the Google Mobile Ads SDK's AdError (obfuscated name w3.a_2): a code and a
// message (field b).
package w3;

public class a_2 {

    final int code;

    /** The message. */
    public final String b;

    public a_2(int code, String message) {
        this.code = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + b + "}";
    }
}

// Stand-in for the Google Mobile Ads SDK's LoadAdError (obfuscated name w3.m_2): the error a
// failed load reports.
package w3;

public class m_2 extends a_2 {

    /** Code for a request the stand-in cannot serve (an empty ad unit id). */
    public static final int INVALID_REQUEST = 1;

    public m_2(int code, String message) {
        super(code, message);
    }
}

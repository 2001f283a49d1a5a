// Stand-in for the Google Mobile Ads SDK's AdListener (obfuscated name w3.c_2): banner and
// native load events. Every method is optional.
package w3;

public abstract class c_2 {

    /** The ad was closed (onAdClosed). */
    public void b() {
    }

    /** The load failed (onAdFailedToLoad). */
    public void c(m_2 error) {
    }

    /** The ad was loaded (onAdLoaded). */
    public void e() {
    }

    /** The ad was clicked (onAdClicked). */
    public void r() {
    }
}

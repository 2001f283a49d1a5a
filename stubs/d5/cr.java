// Stand-in for the Google Mobile Ads SDK's client holder (obfuscated name d5.cr): a.c is the
// client API handle d5.ar.
package d5;

public class cr {

    /** The one instance. */
    public static final cr a = new cr();

    /** The client API handle. */
    public final ar c = new ar();
}

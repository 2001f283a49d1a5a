// Stand-in for Google Play services' GoogleApiAvailability (obfuscated name q4.e_2): c is a shared
// lock object, d the shared instance. This stand-in has nothing else to offer.
package q4;

public class e_2 {

    public static final Object c = new Object();
    public static final e_2 d = new e_2();
}

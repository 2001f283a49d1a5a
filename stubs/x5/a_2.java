// Stand-in for Google Play services' SignInOptions (obfuscated name x5.a_2); m is the default.
package x5;

public final class a_2 {

    public static final a_2 m = new a_2();

    private a_2() {
    }
}

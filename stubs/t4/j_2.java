// Stand-in for Google Play services' GmsLogger (obfuscated name t4.j_2): a logger for a tag and a
// message prefix. The app only builds one and logs through android.util.Log itself.
package t4;

public final class j_2 {

    public j_2(String tag, String messagePrefix) {
    }
}

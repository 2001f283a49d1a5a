// Stand-in for an AndroidX precondition helper (obfuscated name k1.a_2): the one member the app
// calls, k, a null check.
package k1;

import java.util.Objects;

public class a_2 {

    /** Throws NullPointerException if the object is null. */
    public static void k(Object object) {
        Objects.requireNonNull(object);
    }
}

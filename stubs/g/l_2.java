// Stand-in for AndroidX AppCompat's AppCompatDelegate (obfuscated name g.l_2). The app only
// touches its static set of live delegates, m_3 (weak references), to load the class early.
package g;

import java.lang.ref.WeakReference;

import s.c_2;

public class l_2 {

    /** The set of live delegates. */
    public static final c_2<WeakReference<l_2>> m_3 = new c_2<>();
}

// Stand-in for AndroidX AppCompat's AppCompatActivity (obfuscated name g.j_2), as the app's
// screens extend and call it. It is the real AppCompatActivity; the two obfuscated members the
// screens use hand on to AndroidX:
//   r.a()    = getOnBackPressedDispatcher().onBackPressed()
//   A().H(id) = getSupportFragmentManager().findFragmentById(id)
package g;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class j_2 extends AppCompatActivity {

    /** The activity's back-press dispatcher. */
    public final BackDispatcher r = new BackDispatcher();

    /** The activity's support fragment manager. */
    public Fragments A() {
        return new Fragments(getSupportFragmentManager());
    }

    public final class BackDispatcher {
        /** Dispatches a back press (enabled callbacks first, else the activity's own default). */
        public void a() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public static final class Fragments {
        private final FragmentManager manager;

        Fragments(FragmentManager manager) {
            this.manager = manager;
        }

        /** The fragment with this id (as given in the layout), or null. */
        public Fragment H(int id) {
            return manager.findFragmentById(id);
        }
    }
}

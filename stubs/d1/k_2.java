// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (obfuscated name d1.k_2): it is
// the real DefaultItemAnimator.
package d1;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class k_2 extends DefaultItemAnimator {
}

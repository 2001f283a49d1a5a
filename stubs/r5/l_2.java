// Stand-in for the Google Maps SDK's fragment lifecycle helper (obfuscated name r5.l_2), the
// field f0 of SupportMapFragment: a is the fragment's delegate (null until the fragment is
// created), h the map callbacks waiting for it.
package r5;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {

    public b5.c_2 a;

    public final List<d_2> h = new ArrayList<>();
}

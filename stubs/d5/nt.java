// Stand-in for the Google Mobile Ads SDK's request settings (obfuscated name d5.nt): d holds
// the test device ids.
package d5;

import java.util.HashSet;
import java.util.Set;

public class nt {

    public final Set<String> d = new HashSet<>();
}

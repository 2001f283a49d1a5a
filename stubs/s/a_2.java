// Stand-in for androidx.collection.ArrayMap (obfuscated name s.a_2): it is the real ArrayMap.
package s;

import androidx.collection.ArrayMap;

public class a_2<K, V> extends ArrayMap<K, V> {
}

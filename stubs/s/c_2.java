// Stand-in for androidx.collection.ArraySet (obfuscated name s.c_2). ArraySet is final, so this
// is a set backed by a real ArraySet rather than a subclass; the app only names the type (see
// g.l_2), so it gives just what a Set must have.
package s;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

public class c_2<E> extends AbstractSet<E> {

    private final ArraySet<E> set = new ArraySet<>();

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}

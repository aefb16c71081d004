// Stand-in for AndroidX Collection ArraySet's element iterator.
package s;

import java.util.Iterator;
import androidx.collection.ArraySet;

public final class a_2 implements Iterator<Object> {
    private final Iterator<Object> elements;

    public a_2(ArraySet set) {
        this.elements = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}

// Stand-in for AndroidX Collection ArraySet: an insertion-ordered set.
package androidx.collection;

import java.util.LinkedHashSet;

public class ArraySet extends LinkedHashSet<Object> {
}

// Stand-in for AndroidX Collection ArraySet: an insertion-ordered set.
package s;

import java.util.LinkedHashSet;

public class f_2 extends LinkedHashSet<Object> {
}

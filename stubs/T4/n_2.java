// Stand-in for the Kotlin empty list (under an optimised library's merged name).
package T4;

import java.util.Collections;
import java.util.List;

public final class n_2 {
    public static final List a = Collections.emptyList();
}

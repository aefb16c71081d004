// Stand-in for AndroidX Core Pools: the Pool type Glide's model-loader registry takes (here it is handed on and never used).
package androidx.core.util;

public final class Pools {
    private Pools() {
    }

    /**
     * Empty here; AndroidX's Pool declares acquire and release.
     */
    public interface Pool {
    }
}

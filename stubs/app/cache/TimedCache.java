// Stand-in for Glide's model cache: the bounded most-recently-used map, sized by a long.
package app.cache;

import cachecore.BoundedCache;

public final class TimedCache extends BoundedCache {
    public TimedCache(long maxSize) {
        super((int) maxSize);
    }
}

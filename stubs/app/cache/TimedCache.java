// Stand-in for Glide's model cache: a map that keeps at most the given number of the most recently used entries.
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TimedCache extends LinkedHashMap<Object, Object> {
    public final long maxSize;

    public TimedCache(long maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}

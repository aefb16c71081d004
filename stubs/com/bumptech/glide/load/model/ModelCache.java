// Stand-in for Glide's ModelCache: the bounded most-recently-used map, sized by a long.
package com.bumptech.glide.load.model;

import com.bumptech.glide.util.LruCache;

public final class ModelCache extends LruCache {
    public ModelCache(long maxSize) {
        super((int) maxSize);
    }
}

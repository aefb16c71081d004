// Stand-in for Glide's RequestOptions: the options applied to a request
package app.options;

import app.cache.CacheStrategy;

public class ImageOptions {
    public CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;

    public ImageOptions cacheStrategy(CacheStrategy strategy) {
        cacheStrategy = strategy;
        return this;
    }
}

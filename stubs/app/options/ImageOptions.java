// Stand-in for Glide's RequestOptions: takes the options the code sets; the stand-in needs none of them
package app.options;

import app.cache.CacheStrategy;

public class ImageOptions {
    public ImageOptions cacheStrategy(CacheStrategy strategy) {
        return this;
    }
}

// Stand-in for Glide's RequestOptions: takes the options the code sets; the stand-in needs none of them
package app.options;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageOptions {
    public ImageOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }
}

// Stand-in for Glide's RequestOptions: takes the options the code sets; the stand-in needs none of them
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }
}

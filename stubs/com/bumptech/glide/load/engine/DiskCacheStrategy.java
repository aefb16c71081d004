// Stand-in for Glide's DiskCacheStrategy: the stand-in keeps no disk cache, so a strategy only names the choice
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}

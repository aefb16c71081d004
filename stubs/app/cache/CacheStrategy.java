// Stand-in for Glide's DiskCacheStrategy: the stand-in keeps no disk cache, so a strategy only names the choice
package app.cache;

public final class CacheStrategy {
    public static final CacheStrategy DEFAULT = new CacheStrategy();

    private CacheStrategy() {
    }
}

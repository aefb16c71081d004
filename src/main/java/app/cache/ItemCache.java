package app.cache;

import androidx.core.util.Pools.Pool;
import com.bumptech.glide.util.LruCache;
import java.util.ArrayList;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Two fields are set: a cache built with argument 3, and a store that lookups read from.
 */
final public class ItemCache {

    public final LruCache cache;
    public final MultiModelLoaderFactory delegate;

    public ItemCache(Pool helper) {
        MultiModelLoaderFactory store = new MultiModelLoaderFactory(helper);
        this.cache = new LruCache(3);
        this.delegate = store;
    }

    public final synchronized ArrayList getItemsByClass(Class target) {
        ArrayList cls;
        // Reads straight from the delegate store; the bounded cache is not used here.
        cls = this.delegate.getDataClasses(target);
        return cls;
    }
}

package app.cache;

import app.task.KeyEventHelper;
import cachecore.BoundedCache;
import java.util.ArrayList;

/**
 * Two fields are set: a cache built with argument 3, and a store that lookups read from.
 */
final public class ItemCache {

    public final BoundedCache cache;
    public final ItemStore delegate;

    public ItemCache(KeyEventHelper helper) {
        ItemStore store = new ItemStore(helper);
        this.cache = new BoundedCache(3);
        this.delegate = store;
    }

    public final synchronized ArrayList getItemsByClass(Class target) {
        ArrayList cls;
        // Reads straight from the delegate store; the bounded cache is not used here.
        cls = this.delegate.collectByClass(target);
        return cls;
    }
}

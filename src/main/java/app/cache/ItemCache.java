/*
 * Wraps a Glide MultiModelLoaderFactory built from the caller's pool and answers data-class
 * lookups for a model class under the instance lock. It also holds a Glide LruCache created with a
 * size of 3.
 */
package app.cache;

import androidx.core.util.Pools.Pool;
import com.bumptech.glide.util.LruCache;
import java.util.ArrayList;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

final public class ItemCache {

    public final LruCache cache;
    public final MultiModelLoaderFactory multiModelLoaderFactory;

    public ItemCache(Pool throwableListPool) {
        MultiModelLoaderFactory factory = new MultiModelLoaderFactory(throwableListPool);
        this.cache = new LruCache(3);
        this.multiModelLoaderFactory = factory;
    }

    /**
     * Synchronized on this instance, so lookups through the same ItemCache run one at a time.
     */
    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList dataClasses;
        // Reads straight from multiModelLoaderFactory; the bounded cache is not used here.
        dataClasses = this.multiModelLoaderFactory.getDataClasses(modelClass);
        return dataClasses;
    }
}

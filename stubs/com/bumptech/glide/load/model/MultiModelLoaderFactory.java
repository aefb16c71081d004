// Stand-in for Glide's MultiModelLoaderFactory: no model loader is registered here, so a lookup by model class finds none.
package com.bumptech.glide.load.model;

import java.util.ArrayList;

import androidx.core.util.Pools.Pool;

public class MultiModelLoaderFactory {
    public MultiModelLoaderFactory(Pool pool) {
    }

    public ArrayList getDataClasses(Class modelClass) {
        // Always empty here, since no loaders are registered.
        return new ArrayList();
    }
}

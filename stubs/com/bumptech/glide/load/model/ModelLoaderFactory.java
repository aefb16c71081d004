// Stand-in for Glide's ModelLoaderFactory: builds a model loader from the registry.
package com.bumptech.glide.load.model;

import app.cache.LoaderRegistry;

public interface ModelLoaderFactory {
    ModelLoader build(LoaderRegistry registry);
}

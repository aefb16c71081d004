// Stand-in for Glide's ModelLoaderFactory: builds a model loader from the multi-model loader factory.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);
}

// Stand-in for Glide's AssetUriLoader: nothing is loaded through it here.
package com.bumptech.glide.load.model;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public class AssetUriLoader implements ModelLoader {
    /** Makes the fetcher for one asset path. */
    public interface AssetFetcherFactory {
        DataFetcher buildFetcher(AssetManager assetManager, String assetPath);
    }

    public AssetUriLoader(int kind, AssetManager assetManager, AssetFetcherFactory factory) {
    }
}

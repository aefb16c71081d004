// Stand-in for Glide's AssetPathFetcher: nothing is fetched through it here.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class AssetPathFetcher implements DataFetcher {
    public AssetPathFetcher(AssetManager assets, String path, int kind) {
    }
}

// Stand-in for Glide's asset-URI model loader: nothing is loaded through it here.
package com.bumptech.glide.load.model;

import android.content.res.AssetManager;
import app.cache.AssetStreamSource;

public class AssetUriLoader implements ModelLoader {
    public AssetUriLoader(int kind, AssetManager assets, AssetStreamSource source) {
    }
}

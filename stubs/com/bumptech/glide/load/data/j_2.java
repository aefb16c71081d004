// Stand-in for Glide's asset-path fetcher: opens one app asset.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class j_2 implements e_2 {
    public final AssetManager assets;
    public final String path;

    public j_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
    }

    @Override
    public InputStream open() throws IOException {
        return assets.open(path);
    }
}

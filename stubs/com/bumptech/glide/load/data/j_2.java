// Stand-in for Glide's asset-path fetcher: nothing is fetched through it here.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j_2 implements e_2 {
    public j_2(AssetManager assets, String path, int kind) {
    }
}

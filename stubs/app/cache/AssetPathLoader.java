// Stand-in for Glide's asset-URI model loader: nothing is loaded through it here.
package app.cache;

import android.content.res.AssetManager;

public class AssetPathLoader implements ResourceLoader {
    public AssetPathLoader(int kind, AssetManager assets, AssetStreamSource source) {
    }
}

// Stand-in for Glide's asset-URI model loader: opens app assets through the fetchers its source makes.
package app.cache;

import android.content.res.AssetManager;

public class AssetPathLoader implements ResourceLoader {
    public final int kind;
    public final AssetManager assets;
    public final AssetStreamSource source;

    public AssetPathLoader(int kind, AssetManager assets, AssetStreamSource source) {
        this.kind = kind;
        this.assets = assets;
        this.source = source;
    }
}

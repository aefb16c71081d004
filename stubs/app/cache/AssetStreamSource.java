// Stand-in for Glide's asset fetcher factory: makes the fetcher for one asset path.
package app.cache;

import android.content.res.AssetManager;

public interface AssetStreamSource {
    com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assets, String assetPath);
}

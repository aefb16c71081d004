// Stand-in for Glide's UriLoader: nothing is loaded through it here.
package com.bumptech.glide.load.model;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public class UriLoader implements ModelLoader {
    /** Makes the fetcher for one local URI. */
    public interface LocalUriFetcherFactory {
        DataFetcher build(Uri uri);
    }

    public UriLoader(LocalUriFetcherFactory factory) {
    }
}

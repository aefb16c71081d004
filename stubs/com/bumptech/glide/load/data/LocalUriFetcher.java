// Stand-in for Glide's local-URI fetcher: nothing is fetched through it here.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class LocalUriFetcher implements DataFetcher {
    public LocalUriFetcher(ContentResolver resolver, Uri uri, int kind) {
    }
}

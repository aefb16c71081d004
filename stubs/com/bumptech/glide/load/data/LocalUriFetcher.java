// Stand-in for Glide's LocalUriFetcher: nothing is fetched through it here.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class LocalUriFetcher implements DataFetcher {
    public LocalUriFetcher(ContentResolver resolver, Uri uri, int kind) {
    }
}

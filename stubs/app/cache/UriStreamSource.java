// Stand-in for Glide's local-URI fetcher factory: makes the fetcher for one URI.
package app.cache;

import android.net.Uri;

public interface UriStreamSource {
    com.bumptech.glide.load.data.DataFetcher build(Uri uri);
}

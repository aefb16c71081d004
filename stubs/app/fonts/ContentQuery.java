// Stand-in for AndroidX core's font-provider query wrapper: query the provider, then close it.
package app.fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}

// Stand-in for AndroidX core's font-provider query wrapper: query the provider, then close it.
package androidx.core.provider;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}

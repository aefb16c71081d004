// Stand-in for AndroidX Core FontProvider.ContentQueryWrapper (a private nested interface): query the font provider, then close it.
package androidx.core.provider;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}

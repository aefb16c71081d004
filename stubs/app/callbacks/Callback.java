// Stand-in for the AndroidX core font-provider client role: query the provider, close it, and give its text.
package app.callbacks;

import android.database.Cursor;
import android.net.Uri;

public interface Callback {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();

    String getText();
}

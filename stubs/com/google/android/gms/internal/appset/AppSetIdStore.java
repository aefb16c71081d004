// Stand-in for merged library helpers: the Play services app-set-ID store and emoji2's delete-key handling (no emoji spans here).
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.KeyEvent;

public class AppSetIdStore {
    /** The application context. */
    public Object context;

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /** An emoji is deleted as one unit only when EmojiCompat marked it, which never happens here. */
    public static boolean delete(Editable editable, KeyEvent event, boolean forwardDelete) {
        return false;
    }
}

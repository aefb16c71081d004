// Stand-in for the Play services app-set-ID store: its context and the preferences that hold the ID and its last use time.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    /** The application context. */
    public Object context;

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}

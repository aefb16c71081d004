/*
 * Opens the app's SQLite file at schema version 2 and creates a favourites table and a quotes
 * table. Each has a unique text column, so duplicate strings are rejected.
 */
package app.screens;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class QuoteDbHelper extends SQLiteOpenHelper {

    public QuoteDbHelper(Context context) {
        super(context, "data.db", null, 2);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE data (id INTEGER PRIMARY KEY AUTOINCREMENT ,fav TEXT unique);");
        db.execSQL("CREATE TABLE quote (id INTEGER PRIMARY KEY AUTOINCREMENT ,quotes TEXT unique);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade adds only the quote table; the data table is left as it was.
        if (newVersion > oldVersion) {
            db.execSQL("CREATE TABLE quote (id INTEGER PRIMARY KEY AUTOINCREMENT ,quotes TEXT unique);");
        }
    }
}

/*
 * Background Runnable for the saved screen. Action 0 loads quotes from the SQLite "data" table
 * when the intent's position extra is 0, and otherwise image paths from the app's pictures
 * directory. It stores the count in savedCount and posts a FragmentLoader to the UI thread. Action
 * 1 deletes every quote row, and any other action deletes the matching image files.
 */
package app.screens;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import app.files.FileComparator;
import attitude.status.hindi.attitudestatushindishayari.LikedSaved;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class LikedSavedLoader implements Runnable {
  public final int action;
  public final LikedSaved saved;

  public LikedSavedLoader(LikedSaved saved,int action) {
    this.action = action;
    this.saved = saved;
  }

  @Override
  public final void run() {
    int action = this.action;
    LikedSaved activity = this.saved;
    switch(action){
      case 0:
        // A missing position extra defaults to 0, which means quotes.
        if(activity.getIntent().getIntExtra("position",0) == 0) {
          ArrayList<String> list = new ArrayList();
          QuoteDbHelper dbHelper = new QuoteDbHelper(activity);
          SQLiteDatabase readDb = dbHelper.getReadableDatabase();
          Cursor cursor = readDb.query("data",null,null,null,null,null,null);
          if(cursor != null ) {
            while(cursor.moveToNext()) {
              // The null column list selects every column, and index 1 holds the quote text that
              // is collected.
              list.add(cursor.getString(1));
            }
            cursor.close();
          }
          readDb.close();
          // savedCount is set to the item count before the UI update is posted.
          activity.savedCount = list.size();
          activity.runOnUiThread(new FragmentLoader(activity,list,0));
        }
        else {
          File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
          // A null listing, when the folder is missing or cannot be read, leaves savedCount alone
          // and posts nothing.
          File []files = folder.listFiles(new FileExtensionFilter(2));
          if(files != null) {
            activity.savedCount = files.length;
            // Sorting happens before paths are collected, so the list order is the FileComparator
            // order.
            Arrays.sort(files,new FileComparator(1));
            ArrayList<String> list = new ArrayList<>();
            for(File file : files) {
              list.add(file.getPath());
            }
            activity.runOnUiThread(new FragmentLoader(activity,list,1));
          }
        }
        return ;
      case 1:
        QuoteDbHelper dbHelper = new QuoteDbHelper(saved);
        SQLiteDatabase writeDb = dbHelper.getWritableDatabase();
        // A null where clause removes every row in the table.
        writeDb.delete("data",null,null);
        writeDb.close();
        return ;
      default:
      };
      File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
      // This listing uses filter 3, unlike filter 2 when loading, so the deleted set can differ
      // from the shown one.
      File []files = folder.listFiles(new FileExtensionFilter(3));
      if(files != null) {
        for(File file : files) {
          file.delete();
        }
      }
    }
}

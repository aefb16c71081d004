/*
 * Runs one of three background jobs chosen by kind, with first and second holding objects specific
 * to that job: a quote text and a context, or a fragment and a value passed on to TaskRunner. Jobs
 * that feed views end by handing a TaskRunner to the main thread, through runOnUiThread or a
 * main-looper Handler. The database job finishes entirely on the worker thread.
 */
package tasks;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import app.screens.QuoteDbHelper;
import app.screens.SplashFragment;
import app.screens.SavedImagesFragment;
import app.screens.TaskRunner;

import java.util.ArrayList;

/**
 * Background work started on a new thread, chosen by kind. 17 stores a liked quote, 6 hands the
 * saved images to their grid, 7 prepares the round splash picture.
 */
public final class BackgroundJob implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundJob(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17: {
                // Table data, column fav is UNIQUE: liking the same text twice keeps one row.
                Context context = (Context) this.second;
                QuoteDbHelper helper = new QuoteDbHelper(context);
                // getWritableDatabase can create or upgrade the database on first use, which is
                // slow work kept off the main thread here.
                SQLiteDatabase db = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("fav", (String) this.first);
                db.insertWithOnConflict("data", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                // Closing the helper also closes the database it opened.
                helper.close();
                break;
            }
            case 6: {
                SavedImagesFragment fragment = (SavedImagesFragment) this.first;
                // Missing arguments or a missing data list both give an empty list, so TaskRunner
                // always receives a non-null list.
                ArrayList paths = fragment.mArguments != null ? fragment.mArguments.getStringArrayList("data") : null;
                if (paths == null) {
                    paths = new ArrayList();
                }
                FragmentActivity activity = fragment.getActivity();
                // A detached fragment has no activity, and in that case the paths are dropped.
                if (activity != null) {
                    activity.runOnUiThread(new TaskRunner(fragment, paths, this.second, 0));
                }
                break;
            }
            case 7: {
                SplashFragment fragment = (SplashFragment) this.first;
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                Drawable icon = activity.getPackageManager().getApplicationIcon(activity.getApplicationInfo());
                // The larger intrinsic side is used so the icon fills a square, for example 96 for
                // a 96x72 icon. An icon with no intrinsic size reports -1, and taking the max with
                // 1 keeps createBitmap from getting a size of 0 or less.
                int size = Math.max(1, Math.max(icon.getIntrinsicWidth(), icon.getIntrinsicHeight()));
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                icon.setBounds(0, 0, size, size);
                icon.draw(new Canvas(bitmap));
                RoundedBitmapDrawable round = new RoundedBitmapDrawable(activity.getResources(), bitmap);
                // A radius of half the side turns the square into a circle, for example 48 for a
                // side of 96.
                round.setCornerRadius(size / 2f);
                // Handed to the main looper so that TaskRunner runs on the UI thread, like the
                // runOnUiThread hand-off in case 6.
                new Handler(Looper.getMainLooper()).post(new TaskRunner(fragment, round, this.second, 4));
                break;
            }
        }
    }
}

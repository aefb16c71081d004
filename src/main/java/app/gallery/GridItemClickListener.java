/*
 * Handles a tap on one cell of the action grid inside a list row: the cell index picks the action
 * and the position fixed at construction picks the row's item. Mode 0 works on a MediaAdapter's
 * text items: cell 0 shares the text, 1 copies it, 2 opens ImageEditor with it and 3 deletes it
 * from the database and the list. Any other mode works on a StatusGridAdapter's file paths: cell 0
 * opens PhotoSlide, 1 shares the file and 2 deletes it. When InterstitialManager can show an ad,
 * most actions are wrapped in a callback handed to showLoadingDialog instead of running at once.
 */
package app.gallery;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObservable;

import actions.ClipboardCopyCallback;

import app.dialogs.AdConfig;
import app.dialogs.AppUtils;
import app.screens.InterstitialManager;
import app.screens.QuoteDbHelper;
import app.task.IntentTask;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.PhotoSlide;
import attitude.status.hindi.attitudestatushindishayari.R;

import com.google.android.gms.internal.measurement.PairCallback;

import java.io.File;
import java.util.ArrayList;

public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final RecyclerView.Adapter adapter;
    /**
     * Row index fixed when the listener was built during bind. Rows rebound after a removal get
     * new listeners, and the delete branches check the index against the list size before use.
     */
    public final int position;
    /**
     * A value of 0 casts the adapter to MediaAdapter and any other value casts it to
     * StatusGridAdapter, so a mismatched pair throws ClassCastException on the first tap.
     */
    public final int mode;

    public GridItemClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int cell, long id) {
        switch (this.mode) {
            case 0:
                MediaAdapter mediaAdapter = (MediaAdapter) this.adapter;
                // The next ad is requested before the cell is checked, so even a tap on a cell
                // with no action starts a load.
                InterstitialManager.getInstance().loadNextAd();
                int position = this.position;
                ArrayList items = mediaAdapter.items;
                Activity activity = (FragmentActivity) mediaAdapter.activity;
                // The nested checks send cell 3 to the delete block, 2 to the editor, 1 to the
                // copy block after the nest and 0 to the share block at the end. Any other cell
                // just returns.
                if (cell != 0) {
                    if (cell != 1) {
                        if (cell != 2) {
                            if (cell == 3) {
                                if (items.size() > position) {
                                    String[] whereArgs = {(String) items.get(position)};
                                    // Every row of table data whose fav column equals this text is
                                    // deleted, so duplicate saved copies go together. The database
                                    // is closed right after the delete.
                                    SQLiteDatabase writableDatabase = new QuoteDbHelper(activity).getWritableDatabase();
                                    writableDatabase.delete("data", "fav=?", whereArgs);
                                    writableDatabase.close();
                                }
                                // After the removal, notifyItemRangeChanged rebinds from the
                                // removed index onward so each shifted row gets a listener with
                                // its new index. Removing index 2 from five items leaves four and
                                // rebinds from index 2 on.
                                if (items.size() > position) {
                                    items.remove(position);
                                    AdapterDataObservable observable = mediaAdapter.mObservable;
                                    observable.notifyItemRemoved(position);
                                    observable.notifyItemRangeChanged(position, items.size());
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // Unlike share and copy, this path ignores copyInterstitialEnabled and
                        // defers the launch whenever canShowAd is true.
                        if (InterstitialManager.getInstance().canShowAd()) {
                            Intent editorIntent = new Intent(activity, ImageEditor.class).putExtra("data", (String) items.get(position));
                            InterstitialManager.getInstance().showLoadingDialog(activity, new StartActivityCallback(mediaAdapter, editorIntent, 1));
                            return;
                        } else {
                            activity.startActivity(new Intent(activity, ImageEditor.class).putExtra("data", (String) items.get(position)));
                            return;
                        }
                    }
                    try {
                        if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                            InterstitialManager.getInstance().showLoadingDialog(activity, new ClipboardCopyCallback(mediaAdapter, position));
                            return;
                        } else {
                            // Without an ad the text is copied and the rating dialog is shown
                            // right away. An exception here, such as an index past the list end,
                            // ends the tap with no action.
                            AppUtils.copyToClipboard(activity, (String) items.get(position));
                            AppUtils.showRatingDialog(activity);
                            return;
                        }
                    } catch (Exception e) {
                        e.toString();
                        return;
                    }
                }
                try {
                    // Plain text goes out through ACTION_SEND with EXTRA_TEXT. If no app can take
                    // it, startActivity throws and the catch below ends the tap.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", (String) items.get(position));
                    if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                        InterstitialManager.getInstance().showLoadingDialog(activity, new IntentTask(24, mediaAdapter, intent, false));
                        return;
                    } else {
                        activity.startActivity(intent);
                        return;
                    }
                } catch (Exception e) {
                    e.toString();
                    return;
                }
            default:
                StatusGridAdapter statusGridAdapter = (StatusGridAdapter) this.adapter;
                InterstitialManager.getInstance().loadNextAd();
                int index = this.position;
                ArrayList paths = statusGridAdapter.paths;
                FragmentActivity fragmentActivity = statusGridAdapter.activity;
                // Cell 0 opens PhotoSlide, 1 shares the file and 2 deletes it. Other cells return
                // after the ad request.
                if (cell != 0) {
                    if (cell != 1) {
                        if (cell != 2) {
                            return;
                        }
                        // The file is deleted only if it exists, and the result is ignored. The
                        // path leaves the list either way; a stale index past the end, as in mode
                        // 0, leaves both untouched.
                        if (paths.size() <= index) {
                            return;
                        }
                        File file = new File((String) paths.get(index));
                        if (file.exists()) {
                            file.delete();
                        }
                        paths.remove(index);
                        AdapterDataObservable observable = statusGridAdapter.mObservable;
                        observable.notifyItemRemoved(index);
                        observable.notifyItemRangeChanged(index, paths.size());
                        return;
                    }
                    try {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/jpg");
                        // The content URI comes from FileProvider, using the package name plus the
                        // .FileProvider12 suffix as the authority. That authority must match a
                        // provider declared for the app, or getUriForFile throws.
                        shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(fragmentActivity, fragmentActivity.getPackageName() + ".FileProvider12", new File((String) paths.get(index))));
                        if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                            InterstitialManager.getInstance().showLoadingDialog(fragmentActivity, new IntentTask(26, statusGridAdapter, shareIntent, false));
                            return;
                        } else {
                            fragmentActivity.startActivity(shareIntent);
                            // recordClick runs only when the share starts directly, not when it is
                            // deferred behind the ad.
                            AppUtils.recordClick(fragmentActivity);
                            return;
                        }
                    } catch (ActivityNotFoundException e) {
                        AppUtils.showToast(fragmentActivity.getApplicationContext(), fragmentActivity.getString(R.string.no_apps_to_handle), false);
                        return;
                    }
                } else if (InterstitialManager.getInstance().canShowAd()) {
                    // PhotoSlide receives the full path list and the tapped index as its position
                    // extra.
                    Intent slideIntent = new Intent(fragmentActivity, PhotoSlide.class).putStringArrayListExtra("paths", paths).putExtra("position", index);
                    InterstitialManager.getInstance().showLoadingDialog(fragmentActivity, new PairCallback(27, statusGridAdapter, slideIntent, false));
                    return;
                } else {
                    fragmentActivity.startActivity(new Intent(fragmentActivity, PhotoSlide.class).putStringArrayListExtra("paths", paths).putExtra("position", index));
                    return;
                }
        }
    }
}

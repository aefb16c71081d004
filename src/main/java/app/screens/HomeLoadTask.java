/*
 * Hands its results to UI-thread tasks and writes state to SharedPreferences, static fields in
 * AppState, AppUtils and StatusStorage, a SQLite quote table and Home fields. When an adapter
 * already exists it posts HomeUiTask mode 2 instead of rebuilding the list. Two checks against
 * Home.startTime end a run whose start time no longer matches. Only the variant equal to actCode
 * reaches the quote-of-the-day step and the ActivityTask post.
 */
package app.screens;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import analytics.AppState;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.dialogs.AppUtils;
import app.gallery2.StatusStorage;
import app.model.StatusItem;
import com.google.android.gms.internal.ads.StoragePermissions;
import locale.LocaleHelper;
import helpers.StatelessHelper;
import app.tasks.HomeUiTask;

import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.R;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable whose work is chosen by mode. Mode 0 prepares the Home screen off the UI
 * thread: it reads stored flags and counters, seeds the quote table once, picks the day's status
 * and posts an ActivityTask to build the list. Any other mode does nothing.
 */
public final class HomeLoadTask implements Runnable {
    /**
     * Only 0 has a branch; any other value makes run return without doing anything.
     */
    public final int mode;
    public final Object target;
    /**
     * Compared with Home.startTime; once the two differ, run stops at the next check.
     */
    public final long mStartTimestamp;

    public HomeLoadTask(Object target, long startTime, int mode) {
        this.mode = mode;
        this.target = target;
        this.mStartTimestamp = startTime;
    }

    @Override
    public final void run() {
        long buildStartTimestamp = this.mStartTimestamp;
        Object target = this.target;
        switch (mode) {
            case 0: {
                Home activity = (Home) target;

                // Defaults to true when the key was never stored.
                AppState.topTypeStatusSaver = AppState.getPreferences(activity.getApplicationContext()).getBoolean("home_top_type_status_saver", true);

                StatusStorage storage = StatusStorage.getInstance();
                Context context = activity.getApplicationContext();
                // These storage flags are read before the first startTime check, so they refresh
                // even for a run that then stops.
                storage.scopedGranted = AppState.getPreferences(context).getBoolean("scopped_granted", false);
                storage.businessScopedGranted = context.getApplicationContext().
                        getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences",
                                Context.MODE_PRIVATE).getBoolean("scopped_granted_business", false);
                storage.businessSelected = context.getApplicationContext().
                        getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences",
                                Context.MODE_PRIVATE).getBoolean("is_selected_business", false);
                Log.d("kdjsklds", "scropped granted " + storage.scopedGranted);

                // First stop point: a run whose start time no longer matches changes nothing
                // beyond the flags read above.
                if (buildStartTimestamp != activity.startTime) return;

                if (activity.contentAdapter != null) {
                    // With an adapter already in place the list is not rebuilt; HomeUiTask mode 2
                    // is posted to the UI thread instead.
                    activity.runOnUiThread(new HomeUiTask(activity, buildStartTimestamp, 2));
                } else {
                    AppUtils.readingPageUsed = AppState.getPreferences(activity.getApplicationContext()).getBoolean("used", false);

                    Context appCtx = activity.getApplicationContext();

                    SharedPreferences prefs = appCtx.getSharedPreferences(appCtx.getString(R.string.preference_key), Context.MODE_PRIVATE);
                    // Each counter defaults to 0, and the rating flag to false, when never
                    // written.
                    AppUtils.ratingDisabled = prefs.getBoolean("rating", false);
                    AppUtils.clickCount = prefs.getInt("click_action", 0);
                    AppUtils.saveCount = prefs.getInt("image_save", 0);
                    AppUtils.sessionCount = prefs.getInt("app_open", 0);
                    AppUtils.laterCount = prefs.getInt("later", 0);
                    // The open count is raised by one and written back with apply(), so each full
                    // load counts once; for example, a stored 7 becomes 8.
                    AppUtils.sessionCount = AppUtils.sessionCount + 1;

                    SharedPreferences saver = appCtx.getSharedPreferences(appCtx.getString(R.string.preference_key), Context.MODE_PRIVATE);
                    saver.edit().putInt("app_open", AppUtils.sessionCount).apply();

                    AppUtils.readingColorEnabled = activity.getApplicationContext().
                            getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences",
                                    Context.MODE_PRIVATE).getBoolean("reading_color_enabled", false);
                    AppUtils.userIconEnabled = activity.getApplicationContext().
                            getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences",
                                    Context.MODE_PRIVATE).getBoolean("user_icon_enabled", true);

                    // Below API 33, notifications need no runtime permission and count as allowed;
                    // 0 is PackageManager.PERMISSION_GRANTED.
                    AppUtils.notificationsAllowed = Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0;
                    AppUtils.notificationDeniedCount = activity.getApplicationContext().
                            getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences",
                                    Context.MODE_PRIVATE).getInt("notification_denied", 0);

                    // Both arms list the same 30 entries, and texts[i] pairs with images[i] when
                    // the items are built.
                    String[] texts = (((LocaleHelper.language).equals("hi"))) ? (new String[]{
                            "TOP_STATUS",
                            "BANNER_AD",
                            activity.getString(R.string.attitude_heading),
                            activity.getString(R.string.cat_hindi_0),
                            activity.getString(R.string.cat_hindi_1),
                            activity.getString(R.string.cat_hindi_2),
                            activity.getString(R.string.cat_hindi_3),
                            activity.getString(R.string.cat_hindi_4),
                            activity.getString(R.string.cat_hindi_5),
                            activity.getString(R.string.cat_hindi_6),
                            activity.getString(R.string.cat_hindi_7),
                            "HOME_AD",
                            activity.getString(R.string.attitude),
                            activity.getString(R.string.attitude),
                            activity.getString(R.string.best),
                            activity.getString(R.string.bewafa),
                            activity.getString(R.string.dard),
                            activity.getString(R.string.dekhpagli),
                            activity.getString(R.string.dhokha),
                            activity.getString(R.string.dosti),
                            activity.getString(R.string.status_fb),
                            activity.getString(R.string.funny),
                            activity.getString(R.string.girls),
                            activity.getString(R.string.love),
                            activity.getString(R.string.mohabbat),
                            activity.getString(R.string.romantic),
                            activity.getString(R.string.royal),
                            activity.getString(R.string.msg_whatsapp),
                            "function",
                            "BANNER AD",
                    }) : (new String[]{
                            "TOP_STATUS",
                            "BANNER_AD",
                            activity.getString(R.string.attitude_heading),
                            activity.getString(R.string.cat_hindi_0),
                            activity.getString(R.string.cat_hindi_1),
                            activity.getString(R.string.cat_hindi_2),
                            activity.getString(R.string.cat_hindi_3),
                            activity.getString(R.string.cat_hindi_4),
                            activity.getString(R.string.cat_hindi_5),
                            activity.getString(R.string.cat_hindi_6),
                            activity.getString(R.string.cat_hindi_7),
                            "HOME_AD",
                            activity.getString(R.string.attitude),
                            activity.getString(R.string.attitude),
                            activity.getString(R.string.best),
                            activity.getString(R.string.bewafa),
                            activity.getString(R.string.dard),
                            activity.getString(R.string.dekhpagli),
                            activity.getString(R.string.dhokha),
                            activity.getString(R.string.dosti),
                            activity.getString(R.string.status_fb),
                            activity.getString(R.string.funny),
                            activity.getString(R.string.girls),
                            activity.getString(R.string.love),
                            activity.getString(R.string.mohabbat),
                            activity.getString(R.string.romantic),
                            activity.getString(R.string.royal),
                            activity.getString(R.string.msg_whatsapp),
                            "function",
                            "BANNER AD",
                    });

                    // Must stay as long as texts, because the loop below indexes both arrays with
                    // the same i.
                    int[] images = new int[]{
                            0,
                            0,
                            0,
                            R.drawable.cat_icon_0088,
                            R.drawable.cat_icon_0159,
                            R.drawable.cat_icon_00fd,
                            R.drawable.cat_icon_00ed,
                            R.drawable.cat_icon_0146,
                            R.drawable.cat_icon_0084,
                            R.drawable.cat_icon_0165,
                            R.drawable.cat_icon_00f0,
                            R.drawable.cat_icon_00f0,
                            R.drawable.cat_icon_00f0,
                            R.drawable.cat_icon_0088,
                            R.drawable.cat_icon_00a3,
                            R.drawable.cat_icon_00a4,
                            R.drawable.cat_icon_0084,
                            R.drawable.cat_icon_00da,
                            R.drawable.cat_icon_00ab,
                            R.drawable.cat_icon_00ee,
                            R.drawable.cat_icon_00bc,
                            R.drawable.cat_icon_00f0,
                            R.drawable.cat_icon_00f1,
                            R.drawable.cat_icon_014c,
                            R.drawable.cat_icon_00fd,
                            R.drawable.cat_icon_01ab,
                            R.drawable.cat_icon_01b2,
                            R.drawable.cat_icon_00bc,
                            0,
                            0,
                    };

                    ArrayList<StatusItem> items = new ArrayList<>();
                    int currentVariant = activity.getAppVariant();

                    for (int i = 0; i < texts.length; i++) {
                        // The test uses currentVariant, not i. With 30 entries, texts.length - 1 -
                        // 28 is 1, so variant 1 adds all 30 items and any other variant adds none.
                        if (currentVariant == texts.length - 1 - 28) {
                            items.add(new StatusItem(texts[i], images[i]));
                        }
                    }

                    // Seeding runs until quotes_added is set. The flag is written at the end even
                    // when reading or inserting failed, so a failed seed is not retried.
                    if (!activity.getApplicationContext().
                            getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences",
                                    Context.MODE_PRIVATE).getBoolean("quotes_added", false)) {
                        final List<String> quoteList = new ArrayList<>();
                        // try-with-resources closes the asset reader whether parsing succeeds or
                        // throws.
                        try (BufferedReader reader = new BufferedReader(
                                    new InputStreamReader(activity.getAssets().open("quotes.json")))) {

                            StringBuilder stringBuilder = new StringBuilder();
                            String line;
                            while ((line = reader.readLine()) != null) {
                                stringBuilder.append(line);
                            }
                            // The asset must be a JSON array of objects that each carry a status
                            // string. An IOException or JSONException ends reading and keeps the
                            // quotes collected before it.
                            JSONArray jsonArray = new JSONArray(stringBuilder.toString());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                quoteList.add(jsonObject.getString("status"));
                            }
                        } catch (IOException | JSONException e) {
                            e.toString();
                        }

                        // Only the first max positions, at most 50, take part in the shuffle; for
                        // example, 120 quotes give max 50, and quotes from index 50 onward keep
                        // their file order.
                        final int max = Math.min(quoteList.size(), 50);

                        // Lists of four or fewer quotes are stored in file order.
                        if (max > 4) {
                            Random random = new Random();
                            // Each step removes one quote and reinserts it within the first max
                            // positions. When the list holds exactly max quotes, insertAt can equal the
                            // shortened size, which add() accepts as an append.
                            for (int i = 0; i < max; i++) {
                                int removeAt = random.nextInt(max);
                                String quote = quoteList.get(removeAt);
                                quoteList.remove(removeAt);
                                int insertAt = random.nextInt(max);
                                quoteList.add(insertAt, quote);
                            }

                            // With more than 20 quotes, fifty extra moves take a quote from the
                            // first 20 positions and reinsert it anywhere in the first max. For
                            // max 50, removeAt falls in 0–19 and insertAt in 0–49.
                            if (max > 20) {
                                for (int i = 0; i < 50; i++) {
                                    int removeAt = random.nextInt(20);
                                    String quote = quoteList.get(removeAt);
                                    quoteList.remove(removeAt);
                                    int insertAt = random.nextInt(max);
                                    quoteList.add(insertAt, quote);
                                }
                            }
                        }

                        try {

                            // The database is opened only after shuffling. An exception here stops
                            // the remaining inserts, and it is swallowed like the read errors.
                            QuoteDbHelper dbHelper = new QuoteDbHelper(
                                    activity);

                            SQLiteDatabase db = dbHelper.getWritableDatabase();

                            ContentValues values = new ContentValues();
                            // Rows go in list order, and the ContentValues object is cleared and
                            // reused for each row.
                            for (int i = 0; i < quoteList.size(); i++) {
                                values.clear();
                                values.put("quotes", quoteList.get(i));
                                db.insert("quote", null, values);
                            }
                            db.close();
                        } catch (Exception e) {
                            e.toString();
                        }

                        activity.getApplicationContext().
                                getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences",
                                        Context.MODE_PRIVATE).
                                edit().putBoolean("quotes_added", true).apply();
                    }

                    ArrayList promoItems = new ArrayList<>();
                    // For the 30-entry texts array actCode is 1. Only that variant picks a daily
                    // status and posts the ActivityTask.
                    int actCode = texts.length - 1 - 28;
                    int[] adsImages = new int[]{
                            R.drawable.promo_gaming_name,
                            R.drawable.promo_edge_lighting,
                            R.drawable.promo_ringtone_maker,
                    };
                    String[] adsTitle = new String[]{
                            "Gaming name",
                            "Edge lighting",
                            "Name ringtone Maker",
                    };

                    String[] adsLink = new String[]{
                            "https://play.google.com/store/apps/details?id=nickname.generator.gamingname",
                            "https://play.google.com/store/apps/details?id=edgelighting.borderlight.livewallpaper",
                            "https://play.google.com/store/apps/details?id=com.uniq.name.ringtone.maker",
                    };

                    // Adds three StatelessHelper(13) entries, one for each promo index.
                    for (int i = 0; i < 3; i++) {
                        int image = adsImages[i];
                        String title = adsTitle[i];
                        Uri link = Uri.parse(adsLink[i]);
                        promoItems.add(new StatelessHelper(13));
                    }

                    if (activity.getIntent().getExtras() != null) {
                        for (String key : activity.getIntent().getExtras().keySet()) {
                            String value = activity.getIntent().getExtras().getString(key);
                        }
                    }

                    String status = "";

                    // A data extra takes priority and is committed at once as current_status.
                    // Otherwise the status extra is used, which is null when it is absent.
                    if (activity.getIntent().getExtras() != null) {
                        if (activity.getIntent().getExtras().getString("data") != null) {
                            status = activity.getIntent().getExtras().getString("data");

                            activity.getApplicationContext().
                                    getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE).
                                    edit().
                                    putString("current_status",
                                            status).
                                    commit();
                        } else {
                            status = activity.getIntent().getStringExtra("status");
                        }
                    } else {
                        status = activity.getIntent().getStringExtra("status");
                    }

                    // Other variants end after the steps above, with no daily status and no list
                    // build.
                    if (activity.getAppVariant() == actCode) {
                        final int[] id = new int[1];
                        // Dates are compared as yyyy-MM-dd strings. The stored default of 0 never
                        // equals such a string, so the first run counts as a new day.
                        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                        String lastDate = activity.getApplicationContext().getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE).getString("last_date", "0");
                        String currentQuote = activity.getApplicationContext().getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE).getString("current_status", "");
                        id[0] = activity.getApplicationContext().getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE).getInt("current_status_id", 0);
                        if (!today.equals(lastDate)) {
                            // The id advances by one per new day seen, not per elapsed day: a
                            // stored 4 becomes 5 whether one day or ten have passed.
                            id[0] = id[0] + 1;

                            activity.getApplicationContext().getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE).edit().putInt("current_status_id", id[0]).apply();

                            String quotes = "";

                            // With no status from the intent, the quote row whose id equals the
                            // new counter is read from the table.
                            if (status == null || status.isEmpty()) {
                                long startTimestamp = System.currentTimeMillis();
                                try {

                                    QuoteDbHelper dbHelper = new QuoteDbHelper(activity);

                                    SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

                                    String selection = "id=?";
                                    String[] selectionArgs = new String[]{
                                            String.valueOf(id[0])
                                    };

                                    // A limit of 1 means the loop below reads at most one row.
                                    Cursor cursor = sqLiteDatabase.query(
                                            "quote",
                                            null,
                                            selection,
                                            selectionArgs,
                                            null,
                                            null,
                                            null,
                                            "1"
                                    );

                                    if (cursor != null && cursor.getCount() > 0) {
                                        while (cursor.moveToNext()) {
                                            int columnIndex = cursor.getColumnIndex("quotes");

                                            // A missing quotes column falls back to column 0; when
                                            // no row matches, quotes stays empty.
                                            if (columnIndex <= -1) {
                                                columnIndex = 0;
                                            }

                                            quotes = cursor.getString(columnIndex);
                                        }
                                    }
                                    if (cursor != null) {
                                        cursor.close();
                                    }

                                    // The cursor and database are closed only on the success path;
                                    // an exception skips both closes.
                                    sqLiteDatabase.close();
                                } catch (Exception e) {

                                }
                                long endTimestamp = System.currentTimeMillis();

                                // The header wraps the today_status string in flower emoji and
                                // ends with two newlines. When no row matched, status is the
                                // header alone.
                                String header = "\uD83C\uDF3C " + activity.getString(R.string.today_status) + " \uD83C\uDF3C \n\n";
                                status = header + quotes;

                                activity.getApplicationContext().getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE).edit().putString("current_status", status).apply();
                            } else {
                                activity.getApplicationContext().getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE).edit().putString("current_status", status).apply();
                            }

                            // last_date is saved for every new day, so the counter advances at
                            // most once per calendar date.
                            activity.getApplicationContext().getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE).edit().putString("last_date", today).apply();

                            // On a same-day run currentQuote keeps the value read from
                            // current_status earlier.
                            currentQuote = status;

                            AppUtils.showHints = true;
                        } else {

                            AppUtils.showHints = false;
                        }

                        // Runs after both branches, so showHints is true whenever this point is
                        // reached.
                        AppUtils.showHints = true;

                        // Second stop point, placed after the quote and database work in case
                        // startTime changed during it.
                        if (buildStartTimestamp != activity.startTime) return;

                        // The new badge shows only while new_shown_recycler is unset and the
                        // show_new_recycler Remote Config value is true.
                        AppState.showNewBadge = !AppState.getPreferences(activity.getApplicationContext()).getBoolean("new_shown_recycler", false) && FirebaseRemoteConfig.getInstance().getBoolean("show_new_recycler");
                        AppState.statusSaverEnabled = FirebaseRemoteConfig.getInstance().getBoolean("status_saver_enabled");

                        // The highlight needs the status saver enabled and the highlight not yet
                        // marked as shown; ActivityTask uses it to show or hide the shortcut.
                        StatusStorage.getInstance().highlightStatusSaver =
                                !AppState.getPreferences(activity.getApplicationContext()).getBoolean("status_saver_new_highlisth_shown", false) && AppState.statusSaverEnabled;

                        // Below API 23 hasPermission stays false. From API 23 to 28, a granted
                        // read-storage permission is enough. Otherwise, including every run on API
                        // 29 and later, the stored scopedGranted flag decides.
                        boolean hasPermission = false;
                        if (AppState.topTypeStatusSaver) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                                        && StoragePermissions.checkReadStorage(activity) == PackageManager.PERMISSION_GRANTED) {
                                    hasPermission = true;
                                } else {
                                    hasPermission = StatusStorage.getInstance().scopedGranted;
                                }
                            }

                            if (hasPermission) {
                                // itemList is replaced only with permission; otherwise it keeps
                                // whatever value the adapter will then receive.
                                activity.itemList = StatusStorage.getInstance().getAllStatuses(activity);
                            }
                        }

                        // The list build is posted rather than run here, because ActivityTask
                        // changes views and must run on the UI thread.
                        activity.runOnUiThread(new ActivityTask(activity, items, currentQuote, actCode));
                    }
                }
                return;
            }
        }
    }
}

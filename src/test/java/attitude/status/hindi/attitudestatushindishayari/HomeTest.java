/*
 * Drives the Home activity under Robolectric and reads results from three places: the shared
 * preferences that AppState returns, the intents recorded by the activity's shadow, and the views
 * in its window. The first-run tests wait for the first-run screen and the cleared "is_first_time"
 * flag, then press Next or the Hindi button. The second-start tests call TestSupport.secondStart
 * before building Home and go straight to the list. Expected quotes are read from the quote table
 * through QuoteDbHelper, so the checks follow whatever rows id 1 and id 2 hold rather than fixed
 * text.
 */
package attitude.status.hindi.attitudestatushindishayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import analytics.AppState;
import app.screens.QuoteDbHelper;
import fonts.HostCallback;
import locale.LocaleHelper;

/** Start-up, the first-run screen, and the rows of Home's list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
    /**
     * Both fields are fetched anew before each test. prefs is the store where Home keeps its
     * first-run flag, language and today's status, so the tests read Home's state from it rather
     * than from its views.
     */
    private Context app;
    private SharedPreferences prefs;

    @Before
    public void setUp()
    {
        app = RuntimeEnvironment.getApplication();
        prefs = AppState.getPreferences(app);
    }

    @Test
    public void firstRunShowsTheFirstRunScreenAndNextLeadsToTheList()
    {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // The wait needs both the Next button and the cleared first-run flag. That way the first
        // fetch has finished before the screen is checked, and the screen then shows exactly three
        // texts in the order Retry, Hindi, Next.
        TestSupport.await("the first-run screen", 100, () -> home.findViewById(R.id.next_btn) != null && !prefs.getBoolean("is_first_time", true));
        assertEquals(List.of("Retry", "Hindi", "Next"), TestSupport.texts(home.getWindow().getDecorView()));
        assertTrue(home.configFetched);

        // Next waits on a plain progress bar for the list.
        home.findViewById(R.id.next_btn).performClick();
        // Right after the click, the content root's first child is a ProgressBar and the window
        // shows no text, so nothing of the first-run screen is left while the list loads.
        assertTrue(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        assertTrue(TestSupport.texts(home.getWindow().getDecorView()).isEmpty());
        RecyclerView list = TestSupport.waitForList(home);
        assertTrue(TestSupport.texts(list).containsAll(List.of("All Status", "Short Status", "Bewafa", "Royal", "WhatsApp Status")));
        // Status saver on top, the default; its popup puts today's status there instead.
        assertNull(find(list, R.id.navName));
        ((TextView) find(list, R.id.title)).performClick();
        // The popup is taken from Robolectric's record of the latest popup, and its listener is
        // called directly with the menu_remix item, as a tap on that entry would do.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_remix));
        // The key is read with a default of true, so the check passes only if Home actually stored
        // false for it.
        assertFalse(prefs.getBoolean("home_top_type_status_saver", true));
        String status = ((TextView) find(list, R.id.navName)).getText().toString();
        // The header is the fixed banner, a blank line, then quote id 1. The same string and the
        // id 1 are also saved as today's status.
        assertEquals("\uD83C\uDF3C Today's Status \uD83C\uDF3C \n\n" + quote(1), status);
        assertEquals(status, prefs.getString("current_status", null));
        assertEquals(1, prefs.getInt("current_status_id", 0));
    }

    @Test
    public void firstRunHindiButtonRestartsHomeInHindi()
    {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        TestSupport.await("the first-run screen", 100, () -> home.findViewById(R.id.exit_btn) != null);
        home.findViewById(R.id.exit_btn).performClick();
        // The Hindi button sets both LocaleHelper.language and the stored language to "hi",
        // finishes this Home and starts a new one. That started intent is kept to build the
        // restarted activity below.
        assertEquals("hi", LocaleHelper.language);
        assertEquals("hi", prefs.getString("language", null));
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(Home.class.getName(), restart.getComponent().getClassName());

        // A restart before the first fetch has ended is still a first run (the flag is put back to stand for it):
        // its screen and then the list are Hindi.
        TestSupport.await("the first run's end", 100, () -> !prefs.getBoolean("is_first_time", true));
        // commit writes synchronously, so the restarted Home built on the next line already reads
        // the flag as a first run.
        prefs.edit().putBoolean("is_first_time", true).commit();
        Home hindi = Robolectric.buildActivity(Home.class, restart).setup().get();
        TestSupport.await("the Hindi first-run screen", 100, () -> hindi.findViewById(R.id.next_btn) != null);
        // The same three buttons as the English first-run screen, in the same order, now in Hindi.
        assertEquals(List.of("फिर से कोशिश करें", "हिंदी", "आगे"), TestSupport.texts(hindi.getWindow().getDecorView()));
        hindi.findViewById(R.id.next_btn).performClick();
        RecyclerView list = TestSupport.waitForList(hindi);
        assertTrue(TestSupport.texts(list).containsAll(List.of("स्टेटस सेवर", "खोलें", "हिंदी स्टेटस", "सभी स्टेटस", "एटीट्यूड",
                "बेवफ़ा", "व्हाट्सऐप स्टेटस", "पसंदीदा", "मेरी रचनाएँ", "प्रोफ़ाइल एडिटर")));
        ((TextView) find(list, R.id.title)).performClick();
        Menu popup = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // The popup's first two items, in this order, are the status-saver entry and
        // today's-status entry in Hindi.
        assertEquals("स्टेटस सेवर", popup.getItem(0).getTitle().toString());
        assertEquals("आज का स्टेटस", popup.getItem(1).getTitle().toString());
    }

    /** A second start goes straight to the list, and nothing waits for the ads that never come. */
    @Test
    public void secondStartShowsTodaysStatusAndTheCategories()
    {
        TestSupport.secondStart(true);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = TestSupport.waitForList(home);
        // Fifteen seconds of main-looper time let any timed work run before the window is read, so
        // the checks below see the settled screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        List<String> shown = TestSupport.texts(home.getWindow().getDecorView());
        // The list's first text is the today's-status header, which on this start holds quote 1.
        assertEquals("\uD83C\uDF3C Today's Status \uD83C\uDF3C \n\n" + quote(1), TestSupport.texts(list).get(0));
        assertTrue(shown.containsAll(List.of("Hindi Status", "All Status", "Good Morning", "Attitude", "Royal",
                "WhatsApp Status", "Liked", "My creations", "Profile editor")));
        assertFalse(shown.contains("Retry"));
        // On this start Home registers itself as MyApp.currentActivity, hides loadingBar, creates
        // the notification channel and counts one app_open in the preference_key store.
        assertSame(home, ((MyApp) home.getApplication()).currentActivity);
        assertEquals(View.GONE, home.loadingBar.getVisibility());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("attitude status"));
        assertEquals(1, app.getSharedPreferences(app.getString(R.string.preference_key), 0).getInt("app_open", 0));
    }

    @Test
    public void todaysStatusStaysForTheDayAndTheNextDayTakesTheNextQuote()
    {
        TestSupport.secondStart(true);
        TestSupport.waitForList(Robolectric.buildActivity(Home.class).setup().get());
        // Two starts on the same day leave current_status unchanged and the id at 1.
        String first = prefs.getString("current_status", null);
        TestSupport.waitForList(Robolectric.buildActivity(Home.class).setup().get());
        assertEquals(first, prefs.getString("current_status", null));
        assertEquals(1, prefs.getInt("current_status_id", 0));

        // A last_date in the past makes the next start count as a new day. The id then steps from
        // 1 to 2, and the header ends with quote 2.
        prefs.edit().putString("last_date", "2000-01-01").commit();
        Home nextDay = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = TestSupport.waitForList(nextDay);
        assertEquals(2, prefs.getInt("current_status_id", 0));
        assertTrue(((TextView) find(list, R.id.navName)).getText().toString().endsWith(quote(2)));
    }

    @Test
    public void categoryRowsOpenTheReadingPageWithTheirExtras()
    {
        TestSupport.secondStart(true);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = TestSupport.waitForList(home);
        // Each category row starts ReadingPage with pos, shayari and name extras. For example, All
        // Status gives pos 0 and shayari 0, while Bewafa gives pos 12 and shayari 2.
        TestSupport.clickText(list, "All Status");
        Intent reading = shadowOf(home).getNextStartedActivity();
        assertEquals(ReadingPage.class.getName(), reading.getComponent().getClassName());
        assertEquals(0, reading.getIntExtra("pos", -1));
        assertEquals(0, reading.getIntExtra("shayari", -1));
        assertEquals("All Status", reading.getStringExtra("name"));

        TestSupport.clickText(list, "Bewafa");
        Intent shayari = shadowOf(home).getNextStartedActivity();
        assertEquals(12, shayari.getIntExtra("pos", -1));
        assertEquals(2, shayari.getIntExtra("shayari", -1));
        assertEquals("Bewafa", shayari.getStringExtra("name"));
    }

    @Test
    public void headerSharesCopiesLikesAndEditsTodaysStatus()
    {
        TestSupport.secondStart(true);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = TestSupport.waitForList(home);
        String status = prefs.getString("current_status", null);
        // nav_grid holds the header's icons. As the checks below show, positions 0 to 3 are share,
        // copy, like and edit.
        GridView icons = (GridView) find(list, R.id.nav_grid);

        icons.performItemClick(null, 0, 0);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(status, share.getStringExtra(Intent.EXTRA_TEXT));

        icons.performItemClick(null, 1, 1);
        // The copy icon puts the status on the clipboard as the primary clip's first item.
        assertEquals(status, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        icons.performItemClick(null, 2, 2);
        // The like is awaited because it completes later. The status must end up as the first
        // entry of the liked list.
        TestSupport.await("the liked status", 100, () -> TestSupport.liked().indexOf(status) == 0);

        icons.performItemClick(null, 3, 3);
        assertEquals(status, editorText(shadowOf(home).getNextStartedActivity()));
        // Tapping the header text opens ImageEditor with the same status as the edit icon does.
        find(list, R.id.navName).performClick();
        assertEquals(status, editorText(shadowOf(home).getNextStartedActivity()));
    }

    /** Each shortcut opens what its label names, as the drawer does (LikedSaved position 0 liked, 1 saved). */
    @Test
    public void eachShortcutOpensWhatItsLabelNames()
    {
        TestSupport.secondStart(true);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // grid is the shortcut grid inside the list. tapShortcut finds each shortcut by its label,
        // so the test does not depend on the shortcut order.
        GridView shortcuts = (GridView) find(TestSupport.waitForList(home), R.id.grid);
        Intent liked = tapShortcut(home, shortcuts, "Liked");
        assertEquals(LikedSaved.class.getName(), liked.getComponent().getClassName());
        assertEquals(0, liked.getIntExtra("position", 0));
        Intent saved = tapShortcut(home, shortcuts, "My creations");
        assertEquals(LikedSaved.class.getName(), saved.getComponent().getClassName());
        assertEquals(1, saved.getIntExtra("position", 0));
        Intent editor = tapShortcut(home, shortcuts, "Profile editor");
        assertEquals(ImageEditor.class.getName(), editor.getComponent().getClassName());
        // The profile editor opens without a data extra, unlike the header's edit icon, which
        // passes the status.
        assertFalse(editor.hasExtra("data"));
    }

    /** Home's LevelPlay ad row, hidden while it had no ad, shows the ad that loads later. */
    @Test
    public void theLevelPlayAdRowShowsTheAdThatLoadsAfterItWasHidden()
    {
        TestSupport.secondStart(true);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = TestSupport.waitForList(home);
        // Setting layoutMode to 3 and rebinding row 1 makes that row the ad row. The test finds
        // the row through nativeAdLayout's parent and expects it to be GONE while no ad exists.
        home.contentAdapter.layoutMode = 3;
        home.contentAdapter.notifyItemChanged(1);
        View row = (View) list.findViewById(R.id.nativeAdLayout).getParent();
        assertEquals(View.GONE, row.getVisibility());

        // A HostCallback for the same Home, built with 16, receives an empty LevelPlay native ad.
        // After one second of looper time, the same row view, not a new one, must be VISIBLE.
        new HostCallback(home, 16).onLevelPlayAdLoaded(new LevelPlayNativeAd.Builder().build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(row, list.findViewById(R.id.nativeAdLayout).getParent());
        assertEquals(View.VISIBLE, row.getVisibility());
    }

    /** Taps the shortcut that shows the label, and returns what it started. */
    private static Intent tapShortcut(Home home, GridView shortcuts, String label)
    {
        // Scans the children in order and clicks the first one whose subtree shows the label,
        // passing its index as both position and id. A label that matches nothing fails with an
        // AssertionError naming it.
        for (int i = 0; i < shortcuts.getChildCount(); i++) {
            if (TestSupport.findText(shortcuts.getChildAt(i), label) != null) {
                shortcuts.performItemClick(shortcuts.getChildAt(i), i, i);
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no shortcut " + label);
    }

    private static String editorText(Intent intent)
    {
        // Checks that the intent targets ImageEditor before returning its data extra, which is
        // null when the extra is absent.
        assertEquals(ImageEditor.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("data");
    }

    private String quote(int id)
    {
        // Opens the quote database for reading and selects the quotes column for the id. The
        // database and the cursor both close on return, and a missing row fails the assertion
        // instead of returning null.
        try (SQLiteDatabase db = new QuoteDbHelper(app).getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT quotes FROM quote WHERE id = ?", new String[] {String.valueOf(id)})) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(0);
        }
    }

    private static View find(View root, int id)
    {
        // Keeps only VISIBLE views with the id and returns the first in the order
        // TestSupport.views gives. It returns null when none match, which the navName checks rely
        // on.
        List<View> found = TestSupport.views(root, View.class, v -> v.getId() == id && v.getVisibility() == View.VISIBLE);
        return found.isEmpty() ? null : found.get(0);
    }
}

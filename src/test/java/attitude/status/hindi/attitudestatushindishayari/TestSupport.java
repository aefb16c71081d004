/*
 * Gives the Robolectric tests their shared steps: running the paused main looper until a condition
 * holds, writing the app's preferences before an activity is built, finding and clicking views by
 * the text they show, and reading back what the app stored. await is the core wait, and
 * waitForList and openReadingPage build on it by polling fields of the activity under test until
 * its list is visible. The tree walks in views and texts visit a parent before its children in
 * child-index order, so the first match is the outermost and earliest in layout order.
 */
package attitude.status.hindi.attitudestatushindishayari;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AppState;
import app.screens.QuoteDbHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers the test classes share: waiting for the app's threads, toasts, views on screen and stored data. */
final class TestSupport
{
    private TestSupport()
    {
    }

    /** Idles the main looper, moving its clock tickMillis a round, until done holds; fails after 30 s naming what. */
    static void await(String what, long tickMillis, BooleanSupplier done)
    {
        // The deadline uses wall-clock time because the looper's clock moves by tickMillis each
        // round no matter how long the app's background threads take.
        long deadline = System.currentTimeMillis() + 30000;
        // do-while, so the looper runs at least once even when done already holds, and work posted
        // just before the call still runs.
        do {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Moving the clock also fires delayed posts. With tickMillis 100, a runnable posted
            // for 250 ms runs on the third round, when the clock reaches 300.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tickMillis));
            // Sleeps 10 ms of real time so threads other than the main one can progress between
            // rounds; done is tested after this pause.
            LockSupport.parkNanos(10_000_000);
        } while (!done.getAsBoolean());
    }

    /** Runs the work that is due on the main looper. */
    static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A second start: the flag that the first run writes, and, with todayOnTop, today's status chosen for the top. */
    static void secondStart(boolean todayOnTop)
    {
        SharedPreferences.Editor prefs = AppState.getPreferences(RuntimeEnvironment.getApplication()).edit();
        prefs.putBoolean("is_first_time", false);
        if (todayOnTop) {
            prefs.putBoolean("home_top_type_status_saver", false);
        }
        // commit rather than apply, so the values are stored before this returns and before the
        // next activity is built.
        prefs.commit();
    }

    /** Waits until Home shows its list, and returns it. */
    static RecyclerView waitForList(Home home)
    {
        // Polls every 100 ms of looper time; both the adapter field and the list's visibility must
        // be set before it returns.
        await("Home's list", 100, () -> home.contentAdapter != null && home.recyclerView.getVisibility() == View.VISIBLE);
        return home.recyclerView;
    }

    /** Opens the reading page for the intent and waits until it shows its list. */
    static ReadingPage openReadingPage(Intent intent)
    {
        // setup() runs create, start, resume and the rest of the usual start-up, so the page's own
        // start-up has run before the wait begins.
        ReadingPage page = Robolectric.buildActivity(ReadingPage.class, intent).setup().get();
        // Either adapter counts, since the page's list may be filled by adapter or by
        // colorAdapter.
        await("the reading page", 200, () -> page.recyclerView != null && page.recyclerView.getVisibility() == View.VISIBLE
                && (page.adapter != null || page.colorAdapter != null));
        return page;
    }

    /** The text of the latest toast, once its posted show has run; null if none. */
    static String toastText()
    {
        // Idles 100 ms first, so a show that the app posted rather than ran at once has happened
        // before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Toast toast = ShadowToast.getLatestToast();
        // The text comes from the toast's custom view through R.id.toastText, so only toasts whose
        // view holds that id are read this way.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toastText)).getText().toString();
    }

    /** The first text view under root, root included, that shows exactly the text; null if none. */
    static TextView findText(View root, String text)
    {
        // Exact, case-sensitive match on the whole shown text; since views lists parents first,
        // the first hit is the outermost, earliest one.
        List<TextView> found = views(root, TextView.class, view -> text.equals(view.getText().toString()));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Clicks the view that shows the text, or its nearest parent that listens for clicks. */
    static void clickText(View root, String text)
    {
        // Climbs from the text view through its parents until one has a click listener, so a label
        // inside a clickable row clicks the row; if no view shows the text, the loop never runs
        // and the AssertionError reports it.
        for (View view = findText(root, text); view != null; view = (View) view.getParent()) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to click for " + text);
    }

    /** The nearest parent of the view, the view included, that holds a view with the given id. */
    static View rowOf(View view, int id)
    {
        // findViewById checks the view and its descendants, so this climbs until the subtree holds
        // the id. For example, from a text inside a list row, the id of a button in that row
        // returns the row.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The texts on screen under root, in order, empty ones left out. */
    static List<String> texts(View root)
    {
        List<String> texts = new ArrayList<>();
        // A view that is not visible hides its whole subtree, so neither it nor its children add
        // texts; INVISIBLE and GONE are treated alike.
        if (root.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        // The loop condition doubles as the type check, so a plain View ends it at once; children
        // go in index order, giving the texts in layout order.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /** The views of the type under root, root included, that pass the test, in layout order. */
    static <V extends View> List<V> views(View root, Class<V> type, Predicate<? super V> test)
    {
        List<V> found = new ArrayList<>();
        // Unlike texts, visibility is not checked, so hidden views are found too.
        if (type.isInstance(root) && test.test(type.cast(root))) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type, test));
        }
        return found;
    }

    /** The liked quotes: column fav of table data in the app's database, in stored order. */
    static List<String> liked()
    {
        List<String> texts = new ArrayList<>();
        // Opens its own helper on the app's database and closes it in finally, after the cursor,
        // even when the query throws.
        QuoteDbHelper helper = new QuoteDbHelper(RuntimeEnvironment.getApplication());
        // A plain SELECT with no ORDER BY, so rows come in the order SQLite returns them.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT fav FROM data", null)) {
            while (cursor.moveToNext()) {
                texts.add(cursor.getString(0));
            }
        } finally {
            helper.close();
        }
        return texts;
    }

    /** Writes a JPEG picture of the size and colour into the file, dated as given. */
    static File jpeg(File file, int width, int height, int color, long modified) throws IOException
    {
        // ARGB_8888 filled by eraseColor gives every pixel the colour; JPEG keeps no alpha, and at
        // quality 90 it is lossy, so pixels read back may differ slightly.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Set after the stream has closed, because writing the file would move its modification
        // time again.
        file.setLastModified(modified);
        return file;
    }
}

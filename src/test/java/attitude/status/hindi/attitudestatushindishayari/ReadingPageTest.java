/*
 * Opens ReadingPage with category intents and checks that its list matches the JSON asset behind
 * the category, that each row's buttons start share, copy and edit, and that the colour toggle
 * switches to gradient cards leading into StatusSlideText. setUp resets the AppUtils and AppState
 * statics that Home's start-up normally sets, so each page starts as a plain first-use page.
 * Expected lists come from texts, which reads the asset's JSON array directly, and are compared
 * through sorted, so display order does not matter. The permission and colour tests read their
 * results back from the preferences captured in setUp.
 */
package attitude.status.hindi.attitudestatushindishayari;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import analytics.AppState;
import app.dialogs.AppUtils;
import app.screens.InterstitialManager;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

/** The reading page and the text slides. */
@RunWith(RobolectricTestRunner.class)
public class ReadingPageTest
{
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp()
    {
        context = RuntimeEnvironment.getApplication();
        prefs = AppState.getPreferences(context);
        // What Home's start-up sets for the page (HomeLoadTask), and the once-per-process "used" write.
        AppUtils.readingColorEnabled = false;
        AppUtils.readingPageUsed = false;
        AppUtils.notificationsAllowed = false;
        AppUtils.notificationDeniedCount = 0;
        AppState.showNewBadge = false;
    }

    @Test
    public void homeCategoryRowOpensItsTexts() throws Exception
    {
        TestSupport.secondStart(false);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // The list is ready only once it exists and is visible; clicking before that would find no
        // row.
        TestSupport.await("Home's list", 200, () -> home.recyclerView != null && home.recyclerView.getVisibility() == View.VISIBLE);
        TestSupport.clickText(home.recyclerView, "All Status");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ReadingPage.class.getName(), intent.getComponent().getClassName());

        ReadingPage page = TestSupport.openReadingPage(intent);
        assertEquals(View.GONE, page.progressBar.getVisibility());
        assertEquals("All Status", page.getTitle().toString());
        assertTrue(prefs.getBoolean("used", false));
        List<String> shown = sorted(page.adapter.items);
        // All Status shows only the first 1150 entries of allhindi.json's status field; sorting
        // both sides compares contents, not order.
        assertEquals(sorted(texts("allhindi.json", "status").subList(0, 1150)), shown);
    }

    @Test
    public void laterCategoriesReadTheirOwnFile() throws Exception
    {
        ReadingPage page = TestSupport.openReadingPage(attitude());
        // The Attitude category shows every Uname value in attitude.json, not a prefix.
        assertEquals(sorted(texts("attitude.json", "Uname")), sorted(page.adapter.items));
    }

    @Test
    public void textRowSharesCopiesAndEdits() throws Exception
    {
        ReadingPage page = TestSupport.openReadingPage(attitude());
        // Both the row and the expected text come from item 2, so the buttons' results can be
        // compared with that exact string.
        View row = textRow(page, 2);
        String text = (String) page.adapter.items.get(2);

        row.findViewById(R.id.share_button).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.pro_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the text on the clipboard as the first item of the primary clip and
        // confirms with the copied toast.
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(context.getString(R.string.copied), TestSupport.toastText());

        // Tapping the text itself opens ImageEditor with the text in the data extra.
        row.findViewById(R.id.titleView).performClick();
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageEditor.class.getName(), edit.getComponent().getClassName());
        assertEquals(text, edit.getStringExtra("data"));
    }

    @Test
    public void editButtonClearsTheNewBadgeOnce() throws Exception
    {
        AppState.showNewBadge = true;
        ReadingPage page = TestSupport.openReadingPage(attitude());
        View row = textRow(page, 1);
        // lock_icon is visible on each row while showNewBadge is set.
        assertEquals(View.VISIBLE, row.findViewById(R.id.lock_icon).getVisibility());

        row.findViewById(R.id.edit_button).performClick();
        TestSupport.idle();
        assertEquals(page.adapter.items.get(1), shadowOf(page).getNextStartedActivity().getStringExtra("data"));
        assertFalse(AppState.showNewBadge);
        assertTrue(AppState.getPreferences(context).getBoolean("new_shown_recycler", false));
        // After the edit, the badge is off both in memory and in the stored new_shown_recycler
        // flag, and the re-bound row hides the icon.
        assertEquals(View.GONE, textRow(page, 1).findViewById(R.id.lock_icon).getVisibility());
    }

    @Test
    public void colourToggleShowsGradientCardsWhoseTitleOpensTheSlides() throws Exception
    {
        ReadingPage page = TestSupport.openReadingPage(attitude());
        // The first toggle stores reading_color_enabled at once and starts a reload of the page as
        // cards.
        page.onOptionsItemSelected(new RoboMenuItem(R.id.night_mode_button));
        assertTrue(prefs.getBoolean("reading_color_enabled", false));
        // A second toggle while the reload is pending only asks the user to wait.
        page.onOptionsItemSelected(new RoboMenuItem(R.id.night_mode_button));
        assertTrue(AppUtils.readingColorEnabled);
        TestSupport.await("the cards", 200, () -> page.colorAdapter != null && page.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals("Please wait", TestSupport.toastText());

        ArrayList<String> captions = new ArrayList<>(page.colorAdapter.items);
        assertEquals(sorted(texts("attitude.json", "Uname")), sorted(captions));
        View card = TestSupport.findText(page.recyclerView, captions.get(3));
        GridView actions = TestSupport.rowOf(card, R.id.grid).findViewById(R.id.grid);
        // Action 3 of a card opens the editor with the card's caption and its two gradient
        // colours.
        actions.performItemClick(actions.getChildAt(3), 3, 3);
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(captions.get(3), edit.getStringExtra("data"));
        assertEquals(2, edit.getIntArrayExtra("colors").length);

        // Tapping the card opens the slides with the category title, the full caption list and the
        // card's position.
        card.performClick();
        Intent slides = shadowOf(page).getNextStartedActivity();
        assertEquals(StatusSlideText.class.getName(), slides.getComponent().getClassName());
        assertEquals("Attitude", slides.getStringExtra("title"));
        assertEquals(captions, slides.getStringArrayListExtra("list"));
        assertEquals(3, slides.getIntExtra("position", -1));

        StatusSlideText slide = Robolectric.buildActivity(StatusSlideText.class, slides).setup().get();
        TestSupport.idle();
        assertEquals("Attitude", slide.getTitle().toString());
        assertNotNull(TestSupport.findText(slide.viewPager, captions.get(3)));
        // Each slide change counts as an interstitial pacing action, so one swipe must raise
        // shownCount by one.
        int counted = InterstitialManager.getInstance().shownCount;
        swipeLeft(slide.viewPager);
        assertEquals(4, slide.viewPager.getCurrentItem());
        assertEquals(counted + 1, InterstitialManager.getInstance().shownCount);
        assertNotNull(TestSupport.findText(slide.viewPager, captions.get(4)));
        GridView pageActions = slide.viewPager.findViewById(R.id.grid12S);
        // Action 2 on the slide likes the caption; the like is stored asynchronously, hence the
        // wait.
        pageActions.performItemClick(pageActions.getChildAt(2), 2, 2);
        TestSupport.await("the liked caption", 200, () -> TestSupport.liked().contains(captions.get(4)));

        // Lets a second of queued work run before toggling back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.onOptionsItemSelected(new RoboMenuItem(R.id.night_mode_button));
        // A second toggle after the cards are shown switches the stored flag off again.
        assertFalse(prefs.getBoolean("reading_color_enabled", true));
    }

    @Test
    public void notificationPermissionIsAskedUntilRefused() throws Exception
    {
        ReadingPage page = TestSupport.openReadingPage(attitude());
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
        // -1 is PackageManager.PERMISSION_DENIED; one refusal is stored as a denied count of 1.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        assertEquals(1, prefs.getInt("notification_denied", 0));

        ReadingPage again = TestSupport.openReadingPage(attitude());
        // After one refusal a newly opened page no longer asks for the permission.
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void upFinishes() throws Exception
    {
        ReadingPage page = TestSupport.openReadingPage(attitude());
        page.onSupportNavigateUp();
        assertTrue(page.isFinishing());
    }

    /** The intent that Home's "Attitude" row (position 13) builds in OptionClickListener: pos 10, shayari 0. */
    private Intent attitude()
    {
        return new Intent(context, ReadingPage.class).putExtra("pos", 10).putExtra("shayari", 0).putExtra("name", "Attitude");
    }

    private static View textRow(ReadingPage page, int position)
    {
        // Locates the on-screen view for the item's text, then the row around it that holds a
        // play_button.
        return TestSupport.rowOf(TestSupport.findText(page.recyclerView, (String) page.adapter.items.get(position)), R.id.play_button);
    }

    private List<String> texts(String asset, String key) throws Exception
    {
        try (InputStream in = context.getAssets().open(asset)) {
            // The asset is read whole as UTF-8 and parsed as one JSON array of objects, each
            // giving one string under the key.
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                texts.add(array.getJSONObject(i).getString(key));
            }
            return texts;
        }
    }

    private static List<String> sorted(List<?> items)
    {
        List<String> copy = new ArrayList<>();
        for (Object item : items) {
            // A non-String item fails the test with a ClassCastException instead of being
            // compared.
            copy.add((String) item);
        }
        // Natural string order on both sides makes the comparison independent of display order.
        Collections.sort(copy);
        return copy;
    }

    private static void swipeLeft(View view)
    {
        // Down at x 400, a move to 250 and up at 100 over 20 ms on the same y make a leftward
        // swipe that pages forward.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 250, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 300, 0));
        // Lets the pager settle before the caller checks the current item.
        TestSupport.idle();
    }
}

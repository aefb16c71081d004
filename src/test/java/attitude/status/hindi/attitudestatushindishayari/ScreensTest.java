/*
 * Robolectric UI tests for secondary activities of the app. Each test builds one activity,
 * sometimes from an intent that carries the extras it reads, then taps its views and checks what
 * it shows, which intent it starts or whether it finishes. Views are found by id, by content
 * description, or by a class filter through TestSupport, and started intents are read back from
 * the activity's shadow. No state is shared between tests, and the main looper is advanced
 * explicitly wherever the code posts delayed or background work.
 */
package attitude.status.hindi.attitudestatushindishayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import model.QuoteItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens that nothing in the app opens: each starts with the intent its code reads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
    @Test
    public void leftoverScreensShowTheirLayouts()
    {
        // Setting is only checked for a layout manager on its list, which proves onCreate wired up
        // the RecyclerView.
        Setting setting = Robolectric.setupActivity(Setting.class);
        assertNotNull(((RecyclerView) setting.findViewById(R.id.rview_1)).getLayoutManager());
        // Each of these three screens must have a LinearLayout as the first child of the content
        // frame, which shows setContentView inflated its layout. The simple class name is the
        // assertion message, so a failure names the screen.
        for (Class<? extends Activity> screen : List.of(Other_Apps.class, MainActivity.class, MainActivity2.class)) {
            ViewGroup content = Robolectric.setupActivity(screen).findViewById(android.R.id.content);
            assertTrue(screen.getSimpleName(), content.getChildAt(0) instanceof LinearLayout);
        }
    }

    @Test
    public void quotesPageShowsCardsAndACardOpensTheEditor()
    {
        QuotesPage page = Robolectric.setupActivity(QuotesPage.class);
        // The adapter and the list appear only after the activity's own loading, so reading cards
        // earlier would find nothing. The wait ends when both exist.
        TestSupport.await("the cards", 0, () -> page.adapter != null && page.findViewById(2131362354) != null);
        // Only shown TextViews count, so rows that are not bound on screen are left out. More than
        // five means several quote rows were bound.
        List<TextView> cards = TestSupport.views(page.findViewById(2131362354), TextView.class, View::isShown);
        assertTrue(cards.size() > 5);
        // A card shows its quote in the item's own text colour.
        QuoteItem first = (QuoteItem) page.adapter.items.get(1);
        TextView firstCard = cards.get(0);
        assertEquals(first.text, firstCard.getText().toString());
        assertEquals(first.textColor, firstCard.getCurrentTextColor());

        ((View) firstCard.getParent()).performClick();
        Intent editor = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageEditor.class.getName(), editor.getComponent().getClassName());
        // The editor receives the text under "data", the background under "background" and the
        // colour under "txt_color". With 0 as the default, a missing extra fails the check unless
        // the item's own value is 0.
        assertEquals(first.text, editor.getStringExtra("data"));
        assertEquals(first.background, editor.getIntExtra("background", 0));
        assertEquals(first.textColor, editor.getIntExtra("txt_color", 0));
    }

    @Test
    public void onePageShowsTheMessageCopiesItAndHandlesMissingApps()
    {
        // One_Page reads its text from the "message" extra, so it is built from an intent instead
        // of with setupActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), One_Page.class).putExtra("message", "Stay strong");
        One_Page page = Robolectric.buildActivity(One_Page.class, intent).setup().get();
        TextView message = page.findViewById(R.id.images);
        assertEquals("Stay strong", message.getText().toString());
        // A typeface other than the default shows the screen applied its own font to the message.
        assertNotEquals(Typeface.DEFAULT, message.getTypeface());

        // Copy must place the message as item 0 of the primary clip.
        page.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = page.getSystemService(ClipboardManager.class);
        assertEquals("Stay strong", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        page.findViewById(R.id.share_button).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Stay strong", share.getStringExtra(Intent.EXTRA_TEXT));
        // make_image passes the message on under "data", the same key the quotes page uses for the
        // editor.
        page.findViewById(R.id.make_image).performClick();
        assertEquals("Stay strong", shadowOf(page).getNextStartedActivity().getStringExtra("data"));

        // Neither Facebook app is installed: the code's own toast; WhatsApp missing is ignored.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, Robolectric throws when no app can handle a started intent,
        // so these two taps run the code's not-installed paths instead of recording an intent.
        page.findViewById(R.id.facebook).performClick();
        page.findViewById(R.id.whatsapp).performClick();
        assertEquals("App not installed", TestSupport.toastText());
        // Neither failure may close the page.
        assertFalse(page.isFinishing());
    }

    @Test
    public void main2ActivityDrawerItemsCloseTheDrawerAndTheButtonShowsASnackbar()
    {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        View drawer = activity.findViewById(R.id.nav_view);
        ArrayList<View> toggle = new ArrayList<>();
        // The toolbar's navigation button has no id, so it is found by its content description.
        activity.findViewById(R.id.toolbar).findViewsWithText(toggle, "Open navigation drawer", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        // The third shown text in the drawer is tapped as a menu item, and that tap must close the
        // drawer again.
        TestSupport.views(drawer, TextView.class, View::isShown).get(2).performClick();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));

        activity.findViewById(R.id.fab).performClick();
        // The snackbar is shown through posted work, so the looper is idled before searching for
        // its text.
        TestSupport.idle();
        // The search starts at the decor view, so views attached outside the content frame are
        // included.
        assertTrue(TestSupport.views(activity.getWindow().getDecorView(), TextView.class, View::isShown).stream()
                .anyMatch(t -> t.isShown() && t.getText().toString().equals("Replace with your own action")));
    }

    @Test
    public void readMeLoadsItsPagesBehindTheProgressBar()
    {
        ReadMe readMe = Robolectric.setupActivity(ReadMe.class);
        // viewPager stays null until the pages are loaded. Once it is set, the progress bar must
        // be GONE.
        TestSupport.await("the pages", 0, () -> readMe.viewPager != null);
        assertEquals(View.GONE, readMe.progressBar.getVisibility());
        ViewPager pager = readMe.viewPager;
        String[] pages = readMe.getResources().getStringArray(R.array.readme_pages);
        // The test expects every page to be built at once, one pager child per string in
        // readme_pages.
        assertEquals(pages.length, pager.getChildCount());
        assertTrue(pager.getChildAt(0).isShown());
        assertEquals(pages[0], ((TextView) pager.getChildAt(0)).getText().toString());
        assertFalse(pager.getChildAt(1).isShown());
        // A touch that goes from x=400 down to x=10 within 100 ms is a fast leftward fling. It
        // moves the pager from page 0 to page 1.
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 100, 0));
        assertFalse(pager.getChildAt(0).isShown());
        assertTrue(pager.getChildAt(1).isShown());
    }

    @Test
    public void thanksShowsItsTextAndClosesAfterOneSecond()
    {
        Thanks thanks = Robolectric.setupActivity(Thanks.class);
        TextView text = thanks.findViewById(R.id.tvThanks);
        assertTrue(text.isShown());
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());
        // After 900 ms the screen must still be open, and after 1100 ms in total it must be
        // finishing, so the delayed close falls between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(thanks.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(thanks.isFinishing());
    }
}

/*
 * Robolectric tests that drive Home's drawer, toolbar menu and bottom bar by tapping views found
 * by their text, then check the intents those taps start. Each test builds activities through
 * Robolectric's lifecycle and waits for background start-up with TestSupport helpers. Earlier
 * started intents are cleared first, so getNextStartedActivity returns only what a tap caused. The
 * language tests save a choice through the language screen, then start Home from the restart
 * intent and check that Hindi strings appear.
 */
package attitude.status.hindi.attitudestatushindishayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import com.google.android.gms.oss.licenses.License;

import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Home's drawer, options menu and bottom bar, and the language choice. */
@RunWith(RobolectricTestRunner.class)
public class DrawerLanguageTest
{
    /** A second start: the first run already wrote the flag that skips the first-run screen. */
    @Before
    public void secondStart()
    {
        // Runs before every test, so each one starts from the same stored start-up state.
        TestSupport.secondStart(false);
    }

    @Test
    public void drawerItemsStartTheirScreensAndCloseTheDrawer()
    {
        // A plain Intent is enough here because home() sets its class to Home.
        Home home = home(new Intent());
        View drawer = home.findViewById(R.id.nav_view);

        openDrawer(home);
        click(drawer, home.getString(R.string.favourite_title));
        // getNextStartedActivity removes the intent it returns from the queue, so the later share
        // check sees only its own intent.
        Intent liked = shadowOf(home).getNextStartedActivity();
        assertEquals(LikedSaved.class.getName(), liked.getComponent().getClassName());
        // A default of -1 makes a missing position extra fail the check.
        assertEquals(0, liked.getIntExtra("position", -1));
        // isShown is false once the drawer has closed after the tap.
        assertFalse(drawer.isShown());

        openDrawer(home);
        click(drawer, home.getString(R.string.nav_share));
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must contain the prefix of the app's store page address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        assertFalse(drawer.isShown());
    }

    @Test
    public void licencesItemListsTheLicencesAndATapShowsThatLicencesText()
    {
        Home home = home(new Intent());
        openDrawer(home);
        click(home.findViewById(R.id.nav_view), home.getString(R.string.nav_licences));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(OssLicensesMenuActivity.class.getName(), started.getComponent().getClassName());

        // setup takes the menu activity through its whole start-up lifecycle, and idle lets its
        // list load before the rows are counted.
        OssLicensesMenuActivity menu = Robolectric.buildActivity(OssLicensesMenuActivity.class, started).setup().get();
        TestSupport.idle();
        ListView list = menu.findViewById(R.id.license_list);
        // The bundled licence list is expected to hold exactly four entries.
        assertEquals(4, list.getCount());
        View row = TestSupport.findText(list, "Kotlin Standard Library");
        // performItemClick needs the row's own position, which is looked up from the row view.
        list.performItemClick(row, list.getPositionForView(row), 0);

        started = shadowOf(menu).getNextStartedActivity();
        OssLicensesActivity licence = Robolectric.buildActivity(OssLicensesActivity.class, started).setup().get();
        TestSupport.idle();
        assertEquals("Kotlin Standard Library", licence.getTitle().toString());
        // The entry's slice, 72 bytes at offset 2501 of res/raw/third_party_licenses.
        TextView text = licence.findViewById(R.id.license_activity_textview);
        assertEquals("Apache License, Version 2.0\nhttps://www.apache.org/licenses/LICENSE-2.0\n", text.getText().toString());
    }

    @Test
    public void aRecreatedLicenceScrollsBackToTheLineItShowedAtTheTop()
    {
        // With length 2501 the text must be long enough to scroll, which the check that line is
        // greater than 0 confirms.
        License entry = new License();
        entry.name = "DejaVu Fonts";
        entry.length = 2501;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OssLicensesActivity.class).putExtra("license", entry);
        ActivityController<OssLicensesActivity> controller = Robolectric.buildActivity(OssLicensesActivity.class, intent).setup();
        TestSupport.idle();
        controller.get().scrollView.scrollTo(0, 300);
        // This is the text line at the top of the view after the 300-pixel scroll.
        int line = controller.get().textView.getLayout().getLineForVertical(300);
        assertTrue(line > 0);

        // recreate destroys the activity and rebuilds it from its saved state, so the scroll
        // position has to come back from that state.
        controller.recreate();
        TestSupport.idle();
        OssLicensesActivity licence = controller.get();
        // Lines are compared rather than pixels, so a small offset within the same line still
        // passes.
        assertEquals(line, licence.textView.getLayout().getLineForVertical(licence.scrollView.getScrollY()));
    }

    @Test
    public void optionsMenuOpensLanguageAndBottomBarOpensStatusSaver()
    {
        Home home = home(new Intent());
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // onOptionsItemSelected is called directly with the toolbar's item instead of tapping
        // through the overflow menu.
        home.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.language));
        assertEquals(LangugeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The remote defaults keep the status saver and give it no custom title: item 1 shows the string.
        View bar = home.findViewById(R.id.bottom_navigation);
        click(bar, home.getString(R.string.status_saver_title));
        assertEquals(StatusSaverActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageScreenShowsItsTitleAndGoesUp()
    {
        LangugeActivity screen = Robolectric.buildActivity(LangugeActivity.class).setup().get();
        ActionBar bar = screen.getActionBar();
        // The title is checked in English, which relies on English being the language in effect
        // for this test.
        assertEquals("Language", bar.getTitle());
        // The home-as-up setting is tested as one bit of the display options.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hindi_btn).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.text_dismiss).getVisibility());

        // Robolectric delivers the up button as a menu item click with android.R.id.home.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void choosingHindiStoresItAndRestartsHomeInHindi()
    {
        LangugeActivity screen = Robolectric.buildActivity(LangugeActivity.class).setup().get();
        screen.findViewById(R.id.hindi_btn).performClick();
        // The choice is read back from the default preferences, the same file LocaleHelper.persist
        // writes.
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(screen).getString("language", null));
        assertTrue(screen.isFinishing());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(Home.class.getName(), restart.getComponent().getClassName());

        // Home is built from the restart intent, so it starts under the newly stored language.
        Home home = home(restart);
        // Resolving the string through Home shows that Home's context now uses the Hindi
        // resources.
        assertEquals("स्टेटस सेवर", home.getString(R.string.status_saver_title));
        assertNotNull(TestSupport.findText(home.findViewById(R.id.nav_view), "पसंदीदा कोट्स"));
        assertNotNull(TestSupport.findText(home.findViewById(R.id.bottom_navigation), "स्टेटस सेवर"));
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertEquals("भाषा", toolbar.getMenu().findItem(R.id.language).getTitle().toString());
    }

    /** Starts Home and waits until its start-up has put up the drawer and bars. */
    private static Home home(Intent intent)
    {
        // setClass points the caller's intent at Home and keeps any extras it already has.
        Home home = Robolectric.buildActivity(Home.class, intent.setClass(RuntimeEnvironment.getApplication(), Home.class)).setup().get();
        // Home's drawer exists only after its start-up work, so the test waits for nav_view before
        // going on.
        TestSupport.await("the drawer", 200, () -> home.findViewById(R.id.nav_view) != null);
        // Drops the intents Home started during start-up, so tests see only the ones their own
        // taps cause.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** Taps the toolbar's drawer button. */
    private static void openDrawer(Home home)
    {
        ArrayList<View> found = new ArrayList<>();
        // The drawer toggle is found by its content description rather than by an id.
        home.findViewById(R.id.toolbar).findViewsWithText(found, "Open navigation drawer", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Taps the first match, and the isShown check then proves the drawer opened.
        found.get(0).performClick();
        assertTrue(home.findViewById(R.id.nav_view).isShown());
    }

    private static void click(View menu, String title)
    {
        TestSupport.findText(menu, title).performClick();
        // idle runs the main looper so that work posted by the click, such as closing the drawer,
        // finishes before the asserts.
        TestSupport.idle();
    }
}

/*
 * Exercises two sets of process-wide static state: the rating prompt in AppUtils, which decides
 * from the later, session, click and save counters whether to show, and the interstitial pacing
 * and load waterfall in the InterstitialManager singleton. freshProcess resets these statics both
 * before and after every test, so tests do not depend on their order. Rating tests either tap
 * through a ReadingPage or call prompts, which sets all four counters and asks showRatingDialog
 * directly. Ad tests set the manager's fields, give it a ReadyAd and step the main looper to watch
 * retries. withRemoteValue swaps one Remote Config default for the length of a body and always
 * puts the old set back.
 */
package attitude.status.hindi.attitudestatushindishayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import analytics.AppState;
import app.dialogs.AdConfig;
import app.dialogs.AppUtils;
import app.screens.InterstitialManager;
import app.tasks.ScheduledTask;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The rating prompt (its counters, tiers and buttons) and the app's ad pacing rules. */
@RunWith(RobolectricTestRunner.class)
public class RatingAndPacingTest
{
    /** An interstitial that is ready to show; the test closes it through the callback the app set. */
    static final class ReadyAd extends InterstitialAd
    {
        /**
         * Keeps the callback the app installs, so a test can call onAdDismissedFullScreenContent
         * itself as if the user closed the ad.
         */
        FullScreenContentCallback callback;
        /**
         * Set only by show; tells the test whether the app chose to display this ad.
         */
        boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback)
        {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity)
        {
            shown = true;
        }
    }

    @Before
    @After
    public void freshProcess()
    {
        // What a new process starts from: no counters read yet, no prompt shown, ads off, a new manager;
        // also run after each test, so that no ready stand-in ad is left for other tests.
        AppUtils.clickCount = 0;
        AppUtils.saveCount = 0;
        AppUtils.laterCount = 0;
        AppUtils.sessionCount = 0;
        AppUtils.ratingDialogShown = false;
        AppUtils.ratingDisabled = false;
        AppUtils.ratingDialog = null;
        AppUtils.readingColorEnabled = false;
        AppUtils.readingPageUsed = false;
        AdConfig.getInstance().copyInterstitialEnabled = false;
        // Clearing the singleton keeps the next getInstance call from handing back the previous
        // test's manager, with its patterns and counts.
        InterstitialManager.instance = null;
    }

    @Test
    public void readingPageActionsCountAndThePromptShowsOncePerProcess()
    {
        ReadingPage page = openReadingPage();
        View list = page.recyclerView;
        list.findViewById(R.id.pro_button).performClick();
        list.findViewById(R.id.pro_button).performClick();
        // No ad is ready, so the share starts at once; a share counts but does not prompt.
        list.findViewById(R.id.share_button).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNull(AppUtils.ratingDialog);

        // The favourite takes the count past the first tier (more than 5).
        list.findViewById(R.id.play_button).performClick();
        Dialog dialog = AppUtils.ratingDialog;
        assertTrue(dialog.isShowing());
        Context context = page.getApplicationContext();
        // Showing the prompt stores later as 1, so a later process is judged by the second tier in
        // eachTierNeedsItsOpensAndCounts.
        assertEquals(1, context.getSharedPreferences(context.getString(R.string.preference_key), 0).getInt("later", 0));
        // The click counter is saved under click_action with the same value held in memory.
        assertEquals(AppUtils.clickCount, context.getSharedPreferences(context.getString(R.string.preference_key), 0).getInt("click_action", 0));

        dialog.findViewById(R.id.close).performClick();
        // The dismissal only completes once the looper runs, so the test idles before checking.
        TestSupport.idle();
        assertFalse(dialog.isShowing());
        // Another counted action in the same process must not prompt again, even though the first
        // dialog was closed.
        list.findViewById(R.id.pro_button).performClick();
        assertNull(AppUtils.ratingDialog);
    }

    @Test
    public void eachTierNeedsItsOpensAndCounts()
    {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        // later, app opens, clicks, saves
        assertFalse(prompts(activity, 0, 0, 5, 1));
        // Tier with later 0 ignores opens: more than 5 clicks or more than 1 save is enough, while
        // 5 clicks with 1 save falls short.
        assertTrue(prompts(activity, 0, 0, 6, 0));
        assertTrue(prompts(activity, 0, 0, 0, 2));
        // With later 1, 2 opens blocks even 21 clicks and 11 saves; at 3 opens, 21 clicks prompt,
        // but 20 clicks with 10 saves do not.
        assertFalse(prompts(activity, 1, 2, 21, 11));
        assertTrue(prompts(activity, 1, 3, 21, 0));
        assertFalse(prompts(activity, 1, 3, 20, 10));
        // With later 2, 15 opens is too few even with 51 clicks and 31 saves; at 16 opens, 31
        // saves alone prompt.
        assertFalse(prompts(activity, 2, 15, 51, 31));
        assertTrue(prompts(activity, 2, 16, 0, 31));
        // With later 3, 36 opens with 100 clicks and 100 saves is not enough, but 101 clicks is.
        assertFalse(prompts(activity, 3, 36, 100, 100));
        assertTrue(prompts(activity, 3, 36, 101, 0));
        // With later 4 not even 1000 of everything shows the prompt.
        assertFalse(prompts(activity, 4, 1000, 1000, 1000));
    }

    @Test
    public void eachRatingButtonDoesWhatItsListenerDoes()
    {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        // Buttons in this order log inAppRating_1 to inAppRating_4: the array index plus one.
        int[] stars = {R.id.rating_about, R.id.rating_more_stars, R.id.rating_five_stars, R.id.rating_later};
        for (int i = 0; i < stars.length; i++) {
            Dialog dialog = prompt(activity);
            dialog.findViewById(stars[i]).performClick();
            assertFalse(dialog.isShowing());
            assertEquals("Thanks for rating", TestSupport.toastText());
            assertTrue(logged("inAppRating_" + (i + 1)));
            // None of these four answers turns off later prompts; only rating_never does, below.
            assertFalse(AppUtils.ratingDisabled);
        }

        // Close and cancel dismiss with no answer.
        prompt(activity).findViewById(R.id.close).performClick();
        TestSupport.idle();
        assertNull(AppUtils.ratingDialog);
        // Cancelling takes the same path as close and also clears AppUtils.ratingDialog.
        prompt(activity).cancel();
        TestSupport.idle();
        assertNull(AppUtils.ratingDialog);

        // The top button starts the review, launches its flow once the request succeeds, and stops every later prompt.
        prompt(activity).findViewById(R.id.rating_never).performClick();
        TestSupport.idle();
        // rating_never logs the same event as the top star answer, inAppRating_5.
        assertTrue(logged("inAppRating_5"));
        // The Play Core review code logs under the PlayCore tag, so a launchReviewFlow entry shows
        // the request succeeded and the flow was launched.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("launchReviewFlow")));
        assertTrue(activity.getSharedPreferences(activity.getString(R.string.preference_key), 0).getBoolean("rating", false));
        // The tier-0 counts that prompted above now show nothing, because the stored rating flag
        // disables the prompt.
        assertFalse(prompts(activity, 0, 0, 6, 0));
    }

    @Test
    public void theInterstitialWaterfallTriesOneNetworkPerLoadThenRetries()
    {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Drains MainActivity's start-up work first, so each runOneTask below steps only the
        // manager's own posted tasks.
        looper.idle();
        InterstitialManager manager = InterstitialManager.getInstance();
        // Gives the manager a screen to load for without Home having run.
        manager.activityRef = new WeakReference<>(activity);
        manager.patterns.addAll(List.of(6, 7, 5, 8));

        manager.loadNextAd();
        assertEquals(List.of(6), manager.loadedTypes);
        // A second call while a load is pending adds nothing; only one network is tried per load.
        manager.loadNextAd();
        assertEquals(List.of(6), manager.loadedTypes);
        // Each load that gets no fill posts the next pattern entry as one main-looper task, so
        // each runOneTask advances exactly one network.
        looper.runOneTask();
        assertEquals(List.of(6, 7), manager.loadedTypes);
        looper.runOneTask();
        assertEquals(List.of(6, 7, 5), manager.loadedTypes);
        looper.runOneTask();
        assertEquals(List.of(6, 7, 5, 8), manager.loadedTypes);
        // After the last entry fails, the list of tried types is emptied and a ScheduledTask retry
        // takes its place.
        looper.runOneTask();
        assertTrue(manager.loadedTypes.isEmpty());
        Runnable retry = manager.retryRunnable;
        assertTrue(retry instanceof ScheduledTask);

        // The next pass starts 25 s later, and ends in a new retry.
        looper.idleFor(Duration.ofMillis(24900));
        assertSame(retry, manager.retryRunnable);
        looper.idleFor(Duration.ofMillis(200));
        assertNotSame(retry, manager.retryRunnable);

        // With no screen to load for, the pass is tried again after 10 s.
        manager.activityRef = null;
        // With activityRef null nothing is loaded, and the retry is scheduled with the shorter 10
        // s delay.
        manager.loadNextAd();
        retry = manager.retryRunnable;
        assertTrue(manager.loadedTypes.isEmpty());
        looper.idleFor(Duration.ofMillis(9900));
        assertSame(retry, manager.retryRunnable);
        looper.idleFor(Duration.ofMillis(200));
        assertNotSame(retry, manager.retryRunnable);

        // A pattern that does not parse becomes the single code 0, which only schedules a retry.
        manager.patterns.clear();
        // The empty element between the commas makes the whole value fail to parse, so patterns
        // becomes [0].
        withRemoteValue("int_ad_patterns", "6,,8", manager::loadNextAd);
        assertEquals(List.of(0), manager.patterns);
    }

    /** As the app ships, a start tries the app-open splash and walks the interstitial waterfall and Home's native pattern against no fill. */
    @Test
    public void aDefaultStartWalksTheAdWaterfallsAndHomeShowsItsList()
    {
        TestSupport.secondStart(true);
        // A reader's start: the app-open splash is tried first.
        AppState.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("used", true).commit();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        TestSupport.waitForList(home);
        assertTrue(ShadowLog.getLogsForTag("MyAppLog").stream().anyMatch(l -> l.msg.equals("loading app open")));
        InterstitialManager manager = InterstitialManager.getInstance();
        // Waits until that event is logged and a retry is scheduled, which marks the end of a full
        // pass with no fill.
        TestSupport.await("the interstitial waterfall", 100, () -> logged("lodIronInt") && manager.retryRunnable instanceof ScheduledTask);
        // The shipped default interstitial pattern is the same 6, 7, 5, 8 order driven by hand in
        // the waterfall test.
        assertEquals(List.of(6, 7, 5, 8), manager.patterns);
        assertTrue(logged("lodCaldAdmob") && logged("lodCaldMngr"));
        // Home's native slot walks its own five-entry pattern independently of the interstitial
        // one.
        TestSupport.await("the home slot's pattern", 100, () -> home.adManager.loadedTypes.size() == 5);
        assertEquals(List.of(1, 2, 3, 16, 18), home.adManager.loadedTypes);
    }

    @Test
    public void canShowAdOnItsBoundaries()
    {
        InterstitialManager manager = InterstitialManager.getInstance();
        AppUtils.readingPageUsed = true;
        manager.admobInterstitial = new ReadyAd();
        manager.shownCount = 3;
        // An elapsed time of 10.5 s succeeds and 9.5 s below fails, so the minimum gap between ads
        // lies between the two.
        manager.lastShownTime = System.currentTimeMillis() - 10500;
        assertTrue(manager.canShowAd());

        // Two counted actions are too few; three is the smallest count that passes.
        manager.shownCount = 2;
        assertFalse(manager.canShowAd());
        manager.shownCount = 3;
        manager.lastShownTime = System.currentTimeMillis() - 9500;
        assertFalse(manager.canShowAd());
        manager.lastShownTime = System.currentTimeMillis() - 10500;
        // An ad is also refused until the reading page has been used in this process.
        AppUtils.readingPageUsed = false;
        assertFalse(manager.canShowAd());
        AppUtils.readingPageUsed = true;
        manager.adsDisabled = true;
        assertFalse(manager.canShowAd());
        manager.adsDisabled = false;
        // With no loaded interstitial there is nothing to show, whatever the counters say.
        manager.admobInterstitial = null;
        assertFalse(manager.canShowAd());
        manager.admobInterstitial = new ReadyAd();
        assertTrue(manager.canShowAd());

        // markShown sets the count back to zero, so canShowAd stays false until enough new actions
        // are counted.
        manager.markShown();
        assertEquals(0, manager.shownCount);
        assertFalse(manager.canShowAd());
    }

    @Test
    public void aShareWithAReadyAdStartsWhenTheAdClosesAndResetsThePacing()
    {
        ReadingPage page = openReadingPage();
        // Home has not run, so the manager holds no activity of its own: the ad shows over the page that asks.
        InterstitialManager manager = InterstitialManager.getInstance();
        ReadyAd ad = new ReadyAd();
        manager.admobInterstitial = ad;
        // Together with the share tap this makes the three actions canShowAd needs.
        manager.shownCount = 2;
        // This flag lets the share and copy actions ask for an interstitial before they run.
        AdConfig.getInstance().copyInterstitialEnabled = true;

        // The tap itself is the third counted action.
        page.recyclerView.findViewById(R.id.share_button).performClick();
        TestSupport.idle();
        assertTrue(ad.shown);
        // The share is held back while the ad is up, so nothing has started yet.
        assertNull(shadowOf(page).getNextStartedActivity());

        // Closing through the app's own callback starts the held share, drops the used ad, zeroes
        // the count and schedules the next load.
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(Intent.ACTION_SEND, shadowOf(page).getNextStartedActivity().getAction());
        assertNull(manager.admobInterstitial);
        assertEquals(0, manager.shownCount);
        assertTrue(manager.retryRunnable instanceof ScheduledTask);
    }

    @Test
    public void aScreenNativeLoadWalksItsPatternAndLeavesTheSlotEmpty()
    {
        // A one-element array lets the lambda store the activity, because a captured local must be
        // effectively final.
        QuotesPage[] page = new QuotesPage[1];
        // The remote value must be in place while the page is created and loading, so both happen
        // inside the body.
        withRemoteValue("pattern_quotes", "1,2,3,16,18", () -> {
            page[0] = Robolectric.setupActivity(QuotesPage.class);
            TestSupport.await("the native ad's pattern", 0, () -> page[0].adapter != null && page[0].adManager.loadedTypes.size() == 5);
        });
        assertEquals(List.of(1, 2, 3, 16, 18), page[0].adManager.loadedTypes);
        // After all five types fail, the manager's state is -1, it has no view, the adapter holds
        // no ad view and screenShowsAd stays false.
        assertEquals(-1, page[0].adManager.state);
        assertNull(page[0].adManager.getView());
        assertNull(page[0].adapter.adView);
        assertFalse(AppState.screenShowsAd);
    }

    @Test
    public void comingBackToTheAppShowsTheAppOpenAdUnlessTheScreenHoldsItsOwnAd()
    {
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        boolean[] shown = new boolean[1];
        // An app-open ad that only records whether show was called.
        app.adManager.ad = new com.google.android.gms.ads.appopen.AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback)
            {
            }

            @Override
            public void show(Activity activity)
            {
                shown[0] = true;
            }
        };
        // A load time of now makes the ad count as freshly loaded.
        app.adManager.loadTime = System.currentTimeMillis();
        AppUtils.readingPageUsed = true;
        AppState.currentScreen = "MainActivity";
        AppState.screenShowsAd = true;

        // Stopping the activity and letting a second pass puts the app in the background; restart
        // and resume bring it back, which is when the app-open ad is considered.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        // screenShowsAd set for the current screen suppresses the app-open ad.
        assertFalse(shown[0]);

        AppState.screenShowsAd = false;
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        assertTrue(shown[0]);
    }

    private static ReadingPage openReadingPage()
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadingPage.class)
                .putExtra("pos", 1).putExtra("shayari", 0).putExtra("name", "Best");
        ReadingPage page = TestSupport.openReadingPage(intent);
        // Clearing the started-activity queue leaves getNextStartedActivity with only the intents
        // the test causes.
        shadowOf(page).clearNextStartedActivities();
        return page;
    }

    /** Shows the prompt with the counters set to the first tier, as a new process would. */
    private static Dialog prompt(Activity activity)
    {
        assertTrue(prompts(activity, 0, 0, 6, 0));
        return AppUtils.ratingDialog;
    }

    /** Whether the prompt shows with these stored counters in a process that has not shown it yet. */
    private static boolean prompts(Activity activity, int later, int opens, int clicks, int saves)
    {
        // Resetting the shown flag and dialog mimics a new process; otherwise the once-per-process
        // rule would block every call after the first.
        AppUtils.ratingDialogShown = false;
        AppUtils.ratingDialog = null;
        AppUtils.laterCount = later;
        AppUtils.sessionCount = opens;
        AppUtils.clickCount = clicks;
        AppUtils.saveCount = saves;
        AppUtils.showRatingDialog(activity);
        return AppUtils.ratingDialog != null && AppUtils.ratingDialog.isShowing();
    }

    private static boolean logged(String event)
    {
        // Matching a suffix that starts with a space finds the exact event name at the end of the
        // entry, so inAppRating_1 cannot match inAppRating_11.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.endsWith(" " + event));
    }

    /** Runs the body with one remote value changed, as a fetch would change it, then puts the values back. */
    private static void withRemoteValue(String key, String value, Runnable body)
    {
        // Current defaults may be null, in which case an empty JSON object is the base for the
        // changed value.
        ConfigContainer defaults = FirebaseRemoteConfig.getInstance().defaultConfigsCache.getBlocking();
        try {
            JSONObject values = new JSONObject(defaults == null ? "{}" : defaults.configsJson.toString());
            FirebaseRemoteConfig.getInstance().defaultConfigsCache.put(new ConfigContainer(values.put(key, value)));
            body.run();
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        } finally {
            // The finally block puts the earlier container back even when the body fails, so later
            // tests see the defaults unchanged.
            FirebaseRemoteConfig.getInstance().defaultConfigsCache.put(defaults);
        }
    }
}

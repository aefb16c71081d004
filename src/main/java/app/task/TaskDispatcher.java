/*
 * Runs one of several small jobs, chosen by the integer type given at construction, on the object
 * stored in target, which each case casts to the class it expects. The jobs expire a stored app
 * set ID, reset a ViewPager, scroll a licenses view to a saved offset, force-release a wake lock,
 * step a list auto-scroll, drive interstitial ads, copy remote config into ad and app settings,
 * and build screen layouts. Types 20 and 19 work as a pair: a type 20 run gives a new type 19
 * dispatcher, whose target is the type 20 one, to a fresh background executor, and that job reads
 * the config listener from the outer target. Type 12 reposts itself on the target view each frame
 * until its scroll animation stops. A type with no case returns without effect, and a target of
 * another class makes the cast throw ClassCastException.
 */
package app.task;

import com.google.android.gms.measurement.internal.ResponseListener;
import com.google.android.gms.measurement.internal.MeasurementLog;
import com.google.android.gms.measurement.internal.MeasurementHost;
import com.google.android.gms.measurement.internal.SessionManager;


import com.google.android.gms.stats.WakeLock;
import app.gallery2.ResultCallback;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.core.widget.ClampedScroller;

import app.screens.LikedSavedLoader;
import app.screens.PhotoSlideTask;
import app.screens.QuotesLoadTask;
import app.screens.NativeAdManager;
import app.screens.InterstitialManager;
import app.screens.ShowInterstitialTask;
import app.screens.HomeTimer;
import app.gallery.FeedAdapter;
import app.dialogs.AdConfig;
import app.dispatch.DispatchWrapper;
import analytics.AppState;
import androidx.core.content.res.ResourcesCompat;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.LikedSaved;
import attitude.status.hindi.attitudestatushindishayari.PhotoSlide;
import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.QuotesPage;
import attitude.status.hindi.attitudestatushindishayari.ReadingPage;
import attitude.status.hindi.attitudestatushindishayari.Thanks;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.google.android.gms.internal.appset.AppSetIdStore;

public final class TaskDispatcher
implements Runnable {
    /**
     * Selects the case in run() and is fixed at construction; the handled values are 0, 2, 10, 11,
     * 12 and 16 through 25.
     */
    public final int type;
    /**
     * The object the chosen case works on; the one-argument constructor leaves it null, and every
     * case dereferences it (type 20 through the type 19 job it starts), so it must be set before
     * run().
     */
    public Object target;

    public TaskDispatcher(int type) {
        this.type = type;
    }

    public TaskDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Holds the wake lock's own lock object for the whole check-and-release, so the held check,
     * the forced release and the follow-up release all run under that one monitor; nothing happens
     * if the lock is not held when this starts.
     */
    private final void forceReleaseWakeLock() {
        WakeLock wakeLock = (WakeLock)this.target;
        synchronized (wakeLock.lock) {
            if (!wakeLock.isHeld()) return;
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(wakeLock.tag));
            stringBuilder.append(" ** IS FORCE-RELEASED ON TIMEOUT **");
            Log.e("WakeLock", stringBuilder.toString());
            wakeLock.forceRelease();
            if (!wakeLock.isHeld())
                return;
            // Still held after the forced release: drop the count to one and release it for good.
            wakeLock.count = 1;
            wakeLock.release();
            return;
        }
    }

    @Override
    public final void run() {
        // Every case ends in return, so none falls through.
        switch (this.type) {
            case 0: {
                // Clears the stored app set ID once it has gone unused for too long.
                AppSetIdStore store = (AppSetIdStore) this.target;
                // The default of -1 comes back when no last-used time was ever stored, and it
                // marks an ID with no known use.
                long lastUsed = AppSetIdStore.getPreferences((Context) store.context).getLong("app_set_id_last_used_time", -1L);
                long expiry;
                if (lastUsed != -1L) {
                    // The expiry is the last use plus 33,696,000,000 ms, which is 390 days of
                    // 86,400,000 ms; for example, a last use at 1,000 gives an expiry of
                    // 33,696,001,000.
                    expiry = lastUsed + 33696000000L;
                } else {
                    expiry = -1L;
                }
                // A missing timestamp never expires, and otherwise the ID is cleared only once the
                // wall clock is strictly past the expiry.
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    Context context = (Context) store.context;
                    // commit() writes synchronously and returns false on failure; a failure is
                    // only logged, and the second removal runs whether or not the first one
                    // succeeded.
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        // An empty package name gives the message without it; otherwise the name
                        // is appended to the message.
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName)
                                : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                            .commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName)
                                : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 2: {
                ViewPager pager = (ViewPager) this.target;
                // Sets the pager's scroll state to 0, the idle state in ViewPager, before
                // populate() rebuilds its pages around the current item.
                pager.setScrollState(0);
                pager.populate();
                return;
            }
            case 10: {
                DispatchWrapper wrapper = (DispatchWrapper) this.target;
                // Maps the saved character offset to its text line, then scrolls so that line's
                // top is at the top of the view; for example, an offset on a line whose top is 120
                // px gives scrollTo(0, 120). The text view must already be laid out, since
                // getLayout() is null before its first layout pass.
                int lineForOffset = ((OssLicensesActivity) wrapper.target).textView.getLayout()
                        .getLineForOffset(((OssLicensesActivity) wrapper.target).scrollOffset);
                int lineTop = ((OssLicensesActivity) wrapper.target).textView.getLayout().getLineTop(lineForOffset);
                ((OssLicensesActivity) wrapper.target).scrollView.scrollTo(0, lineTop);
                return;
            }
            // Releases the wake lock held in target whatever its count, logging that the release
            // was forced.
            case 11:
                forceReleaseWakeLock();
                return;
            case 12: {
                ListViewAutoScrollHelper helper = (ListViewAutoScrollHelper) this.target;
                // Each run is one animation frame; while mAnimating is false nothing is touched
                // and the job is not reposted, which ends the loop.
                if (helper.mAnimating) {
                    boolean needsReset = helper.mNeedsReset;
                    ClampedScroller clampedScroller = helper.mScroller;
                    if (needsReset) {
                        helper.mNeedsReset = false;
                        // A reset restarts timing at now, and mStopTime -1 marks that no stop is
                        // requested yet. mDeltaTime is set so the first delta below starts from zero
                        // elapsed time.
                        long now = clampedScroller.mStartTime = AnimationUtils.currentAnimationTimeMillis();
                        clampedScroller.mStopTime = -1L;
                        clampedScroller.mDeltaTime = now;
                        clampedScroller.mStopValue = 0.5F;
                    }
                    // Stops once the ramp-down after mStopTime has passed or shouldAnimate()
                    // returns false. A mStopTime of -1 or 0 never ends the animation here.
                    if (clampedScroller.mStopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > clampedScroller.mStopTime + clampedScroller.mEffectiveRampDown || !helper.shouldAnimate()) {
                        helper.mAnimating = false;
                    } else {
                        boolean needsCancel = helper.mNeedsCancel;
                        View targetView = helper.mTarget;
                        if (needsCancel) {
                            helper.mNeedsCancel = false;
                            long uptimeMillis;
                            long eventTime = uptimeMillis = SystemClock.uptimeMillis();
                            // Sends ACTION_CANCEL to the target view.
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, eventTime, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                            targetView.onTouchEvent(event);
                            event.recycle();
                        }
                        // A mDeltaTime of 0 means timing was never started. A delta from it would
                        // treat the whole clock value as elapsed time.
                        if (clampedScroller.mDeltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = clampedScroller.getValueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - clampedScroller.mDeltaTime;
                        // mDeltaTime moves to now, so the next frame measures only its own elapsed
                        // time.
                        clampedScroller.mDeltaTime = currentAnimationTimeMillis;
                        // The factor 4v - 4v squared is zero at v 0 and v 1 and peaks at 1 when v
                        // is 0.5; for example, v 0.5, 16 ms elapsed and a target velocity of 2
                        // give 16 * 1 * 2 = 32, and the int cast truncates any fraction toward
                        // zero.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * clampedScroller.mTargetVelocityY);
                        helper.listView.scrollListBy(delta);
                        // Reposting this same dispatcher keeps the scroll stepping on the view's
                        // animation timing until the stop check above clears mAnimating.
                        targetView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 16:
                ((InterstitialManager) this.target).loadNextAd();
                return;
            case 17:
                // The manager is reached through the ShowInterstitialTask held in target, and the
                // static helper dismisses its dialog.
                InterstitialManager.dismissDialog(((ShowInterstitialTask) this.target).manager);
                return;
            case 18: {
                DispatchWrapper wrapper = (DispatchWrapper) this.target;
                // The Home activity is reached through the wrapper's HomeTimer, and its views are
                // set up only while it is not finishing.
                if (!((HomeTimer) wrapper.target).home.isFinishing()) {
                    Home.setupViews(((HomeTimer) wrapper.target).home);
                }
                return;
            }
            case 19: {
                // Here target is the type 20 dispatcher that started this job, and that
                // dispatcher's own target is the config listener that carries the Home activity
                // and the first-run flag.
                TaskDispatcher outer = (TaskDispatcher) this.target;
                // Nothing is read while the activity is finishing, and configFetched stays
                // unchanged.
                if (!((app.listeners.ConfigFetchListener) outer.target).activity.isFinishing()) {
                    AdConfig.getInstance().copyInterstitialEnabled = FirebaseRemoteConfig.getInstance().getBoolean("copy_int");
                    AdConfig config = AdConfig.getInstance();
                    FirebaseRemoteConfig.getInstance().getBoolean("use_current_engage");
                    config.getClass();
                    AdConfig adConfig = AdConfig.getInstance();
                    adConfig.getClass();
                    // Banner placement IDs are copied from remote config into the shared AdConfig
                    // instance, each paired with an alternate value under a second key.
                    adConfig.homeBannerId = FirebaseRemoteConfig.getInstance().getString("admb_home_sqr_bnr");
                    adConfig.homeBannerIdAlt = FirebaseRemoteConfig.getInstance().getString("manager_home_sqr_bnr");
                    adConfig.quotesBannerId = FirebaseRemoteConfig.getInstance().getString("quotes_sqr_bnr_admob");
                    adConfig.quotesBannerIdAlt = FirebaseRemoteConfig.getInstance().getString("quotes_square_banner_manager");
                    adConfig.readingBannerId = FirebaseRemoteConfig.getInstance().getString("reading_page_sqr_admb");
                    adConfig.readingBannerIdAlt = FirebaseRemoteConfig.getInstance().getString("reading_page_sqr_manager");
                    adConfig.slideBannerId = FirebaseRemoteConfig.getInstance().getString("text_slide_sqr_admb");
                    adConfig.slideBannerIdAlt = FirebaseRemoteConfig.getInstance().getString("text_slide_sqr_manager");
                    FirebaseRemoteConfig.getInstance().getString("admob_bnr_50");
                    FirebaseRemoteConfig.getInstance().getString("manager_bnr_50");
                    // Interstitial and native placement IDs follow the same pattern, one field per
                    // remote config key.
                    adConfig.admobInterstitialId = FirebaseRemoteConfig.getInstance().getString("admob_int");
                    adConfig.adManagerInterstitialId = FirebaseRemoteConfig.getInstance().getString("manager_int");
                    adConfig.facebookInterstitialPlacementId = FirebaseRemoteConfig.getInstance().getString("fb_int");
                    adConfig.facebookNativePlacementId = FirebaseRemoteConfig.getInstance().getString("fb_ntv");
                    FirebaseRemoteConfig.getInstance().getString("fb_bottom_bnr");
                    FirebaseRemoteConfig.getInstance().getString("fb_ntv_bnr");
                    adConfig.admobNativeId = FirebaseRemoteConfig.getInstance().getString("admb_ntv_ad");
                    FirebaseRemoteConfig.getInstance().getString("manager_ao");
                    FirebaseRemoteConfig.getInstance().getString("admob_ao");
                    // Feature flags and the status saver titles go into static AppState fields
                    // rather than into AdConfig.
                    AppState.appOpenEnabled = FirebaseRemoteConfig.getInstance().getBoolean("app_open_enabled");
                    AppState.statusSaverEnabled = FirebaseRemoteConfig.getInstance().getBoolean("status_saver_enabled");
                    FirebaseRemoteConfig.getInstance().getBoolean("small_ntv_btn_cta");
                    AppState.useCustomTitle = FirebaseRemoteConfig.getInstance().getBoolean("use_whats_status_name");
                    AppState.hindiTitle = FirebaseRemoteConfig.getInstance().getString("status_saver_txt_hi");
                    AppState.defaultTitle = FirebaseRemoteConfig.getInstance().getString("status_saver_txt_eng");
                    Log.d("kdjs", "" + AppState.statusSaverEnabled);
                    app.listeners.ConfigFetchListener listener = (app.listeners.ConfigFetchListener) outer.target;
                    Home home = listener.activity;
                    // configFetched is set only after every value above has been assigned.
                    home.configFetched = true;
                    // apply() saves the cleared is_first_time flag in the background without
                    // blocking this worker thread.
                    if (listener.firstRun) {
                        AppState.getPreferences(home.getApplicationContext()).edit().putBoolean("is_first_time", false).apply();
                    }
                }
                return;
            }
            case 20:
                // Each run creates a new single-thread executor and hands it a type 19 dispatcher
                // whose target is this one. The config reads then happen off the calling thread,
                // and the executor's thread ends once they are done.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new TaskDispatcher(this, 19));
                // shutdown() only stops further submissions, and the type 19 job already handed
                // over still runs to completion.
                executor.shutdown();
                return;
            case 21: {
                LikedSaved likedSaved = (LikedSaved) this.target;
                // All setup is skipped once the activity is finishing.
                if (!likedSaved.isFinishing()) {
                    likedSaved.setContentView(R.layout.activity_liked_saved);
                    if (likedSaved.getSupportActionBar() != null) {
                        likedSaved.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        // Position 0 picks the favourites title and any other value picks the
                        // saved images one; only positive values also set the window background,
                        // so -1 gets the saved title with no background change. Title and
                        // background are set only when an action bar exists.
                        int position = likedSaved.getIntent().getIntExtra("position", 0);
                        likedSaved.setTitle(likedSaved.getString(position == 0 ? R.string.favourite_title : R.string.saved_images_title));
                        if (position > 0) {
                            Window window = likedSaved.getWindow();
                            Resources resources = likedSaved.getResources();
                            window.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.window_background, null));
                        }
                    }
                    // Loading then continues on a new thread once the layout and title are in
                    // place.
                    LikedSavedLoader loader = new LikedSavedLoader(likedSaved, 0);
                    new Thread(loader).start();
                }
                return;
            }
            case 22: {
                PhotoSlide photoSlide = (PhotoSlide) this.target;
                if (!photoSlide.isFinishing()) {
                    // Action bar styling happens only when an action bar exists, while the black
                    // status bar and the background task below run in either case.
                    if (photoSlide.getSupportActionBar() != null) {
                        photoSlide.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        photoSlide.getSupportActionBar().setTitle(photoSlide.getString(R.string.saved_photo_title));
                        photoSlide.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
                    }
                    photoSlide.getWindow().setStatusBarColor(photoSlide.getResources().getColor(R.color.Black));
                    PhotoSlideTask task = new PhotoSlideTask(photoSlide, 4);
                    new Thread(task).start();
                }
                return;
            }
            case 23: {
                QuotesPage page = ((QuotesLoadTask) this.target).page;
                page.setContentView(R.layout.activity_quotes_page);
                RecyclerView recyclerView = page.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(1));
                NativeAdManager adManager = page.adManager;
                NativeAd nativeAd = adManager.nativeAd;
                // Each ad is handed to the adapter only when the manager holds one, so an adapter
                // value that is already set stays when the manager has none.
                if (nativeAd != null) {
                    page.adapter.nativeAd = nativeAd;
                }
                LevelPlayNativeAd levelPlayAd = adManager.levelPlayAd;
                if (levelPlayAd != null) {
                    page.adapter.levelPlayNativeAd = levelPlayAd;
                }
                if (adManager.getView() != null) {
                    page.adapter.adView = page.adManager.getView();
                }
                FeedAdapter adapter = page.adapter;
                // The page's listener is given to the adapter, and then the adapter is attached to
                // the list.
                adapter.listener = page.listener;
                recyclerView.setAdapter(adapter);
                return;
            }
            case 24: {
                ReadingPage readingPage = (ReadingPage) this.target;
                if (!readingPage.isFinishing()) {
                    readingPage.setContentView(R.layout.activity_reading_page);
                    // Views are looked up right after setContentView so they come from the new
                    // layout, and reloadContent() runs only after both fields are assigned.
                    readingPage.recyclerView = readingPage.findViewById(R.id.rvShayari);
                    readingPage.progressBar = readingPage.findViewById(R.id.progressBar);
                    readingPage.reloadContent();
                }
                return;
            }
            // Closes the Thanks activity held in target.
            case 25:
                ((Thanks) this.target).finish();
                return;
        }
    }
}

/*
 * Acts as the Application and keeps app-wide ad timing, registered both for each activity's
 * lifecycle and for the whole process moving between foreground and background. onActivityStarted
 * remembers the latest started activity, and the process onStart uses AppState and
 * InterstitialManager to decide whether to show an app-open ad on it. Process onResume and onPause
 * start and cancel a delayed interstitial retry, and restartTimer reschedules reloadTask on
 * handler. onCreate also forces night mode 2 onto every live AppCompat delegate and loads the
 * saved language.
 */
package attitude.status.hindi.attitudestatushindishayari;

import locale.LocaleHelper;

import app.task.TaskDispatcher;

import analytics.AppState;

import callbacks.StatelessCallback;

import app.screens.AdLoadTask;
import app.screens.AppOpenAdManager;
import app.screens.InterstitialManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import androidx.collection.ArraySet;

import app.dialogs.AppUtils;

public class MyApp extends Application implements Application.ActivityLifecycleCallbacks,  DefaultLifecycleObserver
{
    public MyApp()
    {
        adLoadFailed = false;
        // A retryDelayTens of 1 gives a 10000 ms timer in restartTimer; a value of 3 gives 30000 ms.
        retryDelayTens = 1;
        handler = new Handler(Looper.getMainLooper());
        reloadTask = new AdLoadTask(this, 0);
    }

    // Reschedules the reload task to run after retryDelayTens * 10 seconds.
    public static void restartTimer(MyApp myapp)
    {
        // When either field is null, a new Handler on the calling thread's looper and an
        // AdLoadTask in mode 1 replace them. The constructor instead sets a main-looper handler
        // and a mode 0 task.
        if(myapp.handler == null || myapp.reloadTask == null)
        {
            myapp.handler = new Handler();
            myapp.reloadTask = new AdLoadTask(myapp, 1);
            myapp.handler.postDelayed(myapp.reloadTask, 10000 * myapp.retryDelayTens);
        } else
        {
            // Removing the pending run first keeps a single scheduled reload, so repeated calls
            // push it later instead of queueing more runs.
            myapp.handler.removeCallbacks(myapp.reloadTask);
            myapp.handler.postDelayed(myapp.reloadTask, 10000 * myapp.retryDelayTens);
        }
    }

    public final void onActivityCreated(Activity activity, Bundle bundle)
    {
    }

    public final void onActivityDestroyed(Activity activity)
    {
    }

    public final void onActivityPaused(Activity activity)
    {
    }

    public final void onActivityResumed(Activity activity)
    {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle)
    {
    }

    public final void onActivityStarted(Activity activity)
    {
        // Nothing is recorded before onCreate creates adManager. An activity started while
        // adManager.showing is set does not replace the one already recorded.
        if(adManager != null && !adManager.showing)
            currentActivity = activity;
    }

    public final void onActivityStopped(Activity activity)
    {
    }

    public final void onCreate()
    {
        super.onCreate();
        // Callbacks are registered before adManager exists, which is why onActivityStarted checks
        // adManager for null.
        registerActivityLifecycleCallbacks(this);
        // Adding this observer to the process registry sends app foreground and background changes
        // to the onStart, onResume, onPause and onStop methods below.
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
        adManager = new AppOpenAdManager(this);
        // Skipped once AppCompatDelegate.sDefaultNightMode is 2. It is set before the walk, so later calls do nothing. The walk
        // holds the lock on AppCompatDelegate.sActivityDelegatesLock and skips cleared weak references.
        if(AppCompatDelegate.sDefaultNightMode != 2)
        {
            AppCompatDelegate.sDefaultNightMode = 2;
            synchronized(AppCompatDelegate.sActivityDelegatesLock)
            {
                ArraySet weakreferencelist = AppCompatDelegate.sActivityDelegates;
                Iterator weakreferenceiterator = weakreferencelist.iterator();
                do
                {
                    if(!weakreferenceiterator.hasNext())
                        break;
                    AppCompatDelegate instance = (AppCompatDelegate)((WeakReference)weakreferenceiterator.next()).get();
                    if(instance != null)
                        ((AppCompatDelegateImpl)instance).applyApplicationSpecificConfiguration(true, true);
                } while(true);
            }
        }
        // If no language preference is saved, "en" is used.
        LocaleHelper.language = AppState.getPreferences(getApplicationContext()).getString("language", "en");
    }

    // Restarts the interstitial retry task with a 25 second delay.
    public final void onResume(LifecycleOwner lifecycleowner)
    {
        InterstitialManager interstitialmanager = InterstitialManager.getInstance();
        // Clearing the old pair first means at most one retry is pending, and each return to the
        // foreground restarts the full 25000 ms wait.
        if(interstitialmanager.retryHandler != null && interstitialmanager.retryRunnable != null)
        {
            interstitialmanager.retryHandler.removeCallbacks(interstitialmanager.retryRunnable);
            interstitialmanager.retryHandler = null;
            interstitialmanager.retryRunnable = null;
        }
        interstitialmanager.retryHandler = new Handler();
        interstitialmanager.retryRunnable = new TaskDispatcher(interstitialmanager, 16);
        interstitialmanager.retryHandler.postDelayed(interstitialmanager.retryRunnable, 25000L);
    }

    public final void onCreate(LifecycleOwner lifecycleowner)
    {
    }

    // Cancels the pending interstitial retry task.
    public final void onPause(LifecycleOwner lifecycleowner)
    {
        InterstitialManager interstitialmanager = InterstitialManager.getInstance();
        if(interstitialmanager.retryHandler != null && interstitialmanager.retryRunnable != null)
            interstitialmanager.retryHandler.removeCallbacks(interstitialmanager.retryRunnable);
    }

    public final void onDestroy(LifecycleOwner lifecycleowner)
    {
        ProcessLifecycleOwner.sInstance.mRegistry.removeObserver(this);
    }

    public final void onLowMemory()
    {
        super.onLowMemory();
        // Only logs the low-memory event and releases nothing here.
        AppState.logEvent(getApplicationContext(), "lowMem");
    }

    public final void onStart(LifecycleOwner lifecycleowner)
    {
        // Returns early until onActivityStarted has recorded an activity.
        if(currentActivity == null)
            return;
        currentActivity.getLocalClassName();
        adManager.isAdAvailable();
        int shownCount = InterstitialManager.getInstance().shownCount;
        currentActivity.getLocalClassName();
        AppState.currentScreen.equals(currentActivity.getLocalClassName());
        System.currentTimeMillis();
        long lastShownTime = InterstitialManager.getInstance().lastShownTime;
        // All must hold: ads enabled, manager present, not on splash, ad available, readingPageUsed
        // set, and more than 10000 ms since the last interstitial. With singleShow on, shownCount
        // must also exceed 2. Example: a last show 8000 ms ago blocks the ad.
        if(AppState.adsEnabled)
            if(adManager != null && !AppState.isSplash && adManager.isAdAvailable() && AppUtils.readingPageUsed && System.currentTimeMillis() - InterstitialManager.getInstance().lastShownTime > 10000L && (!AppState.singleShow || InterstitialManager.getInstance().shownCount > 2))
            {
                currentActivity.getLocalClassName();
                // A screen that is still current and reports screenShowsAd blocks the ad; a different
                // screen, or one without content, allows it.
                if(!AppState.currentScreen.equals(currentActivity.getLocalClassName()) || !AppState.screenShowsAd)
                    adManager.showAdIfAvailable(currentActivity, new StatelessCallback(14));
            }
    }

    public final void onStop(LifecycleOwner lifecycleowner)
    {
    }

    /**
     * Created in onCreate. Its showing flag stops onActivityStarted from changing currentActivity.
     */
    public AppOpenAdManager adManager;
    /**
     * The last recorded started activity, used as the host for the app-open ad.
     */
    public Activity currentActivity;
    public int retryDelayTens;
    public Handler handler;
    public boolean adLoadFailed;
    /**
     * The ad reload that restartTimer posts on handler.
     */
    public Runnable reloadTask;
}

/*
 * Lazily created singleton that loads one interstitial at a time from several ad networks and
 * decides when one may be shown. loadNextAd reads a comma-separated network order from Remote
 * Config into patterns, then uses loadedTypes as a cursor: each attempt appends its type, so the
 * next call tries the next entry. When the order is used up or an entry is unknown, scheduleRetry
 * resets the cursor and posts a delayed ScheduledTask. canShowAd gates showing by combining ad
 * availability with the counters kept by incrementShownCount and markShown. showLoadingDialog can
 * show a spinner before it posts the show task.
 */
package app.screens;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;

import attitude.status.hindi.attitudestatushindishayari.R;

import app.admob.AdmobIntLoadCallback;
import analytics.AppState;
import actions.ActionCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.dialogs.AdConfig;
import app.dialogs.AppUtils;
import app.compat.MultiHandler;
import app.tasks.ScheduledTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class InterstitialManager {
    public Typeface typeface;
    public AdManagerInterstitialAd adManagerInterstitial;
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public InterstitialAd admobInterstitial;
    public LevelPlayInterstitialAd levelPlayInterstitial;

    /**
     * Network codes in the order they are tried. They are filled from Remote Config only while the
     * list is empty, then reused on later calls.
     */
    public final ArrayList<Integer> patterns = new ArrayList<>();
    /**
     * Codes already attempted in the current pass; its size is the index of the next entry in
     * patterns.
     */
    public final ArrayList<Integer> loadedTypes = new ArrayList<>();

    //General values
    public int shownCount = 0;
    public long lastShownTime = 0;
    /**
     * canShowAd needs shownCount strictly above this, so with 2 at least three counted actions
     * must follow the last markShown.
     */
    public int minShowCount = 2 ;
    /**
     * Also strict: more than 10000 ms must pass since lastShownTime.
     */
    public int minIntervalMs = 10000 ;
    public Dialog loadingDialog;
    public boolean showLoading = false;
    public boolean isLoading = false;

    public int retryDelayMs = 30000;

    public Handler retryHandler;
    public Runnable retryRunnable;
    public static InterstitialManager instance;
    /**
     * Held weakly so the cached manager does not keep a finished Activity alive. The Facebook,
     * AdMob and Ad Manager loads reschedule when it is gone.
     */
    public WeakReference<Activity> activityRef;

    public boolean adsDisabled = false;
    // Values that Home.initAds stores and nothing reads, and the listeners that
    // Home.releaseAds clears.
    public long initTime;
    public boolean useCurrentEngage;
    public int firstIntDelay;
    public Object adListener;
    public Object adCallback;
    public Object pendingAction;
    public static Object showListener;
    public InterstitialManager() {

    }

    /**
     * Cancels and drops the loading dialog only if it is showing; a dialog that exists but is
     * hidden stays referenced. An IllegalArgumentException is swallowed.
     */
    public static void dismissDialog(InterstitialManager manager) {
        try {
            Dialog dialog = manager.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                manager.loadingDialog.cancel();
                manager.loadingDialog = null;
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }

    public static InterstitialManager getInstance() {
        // Created on first call and shared after that, so every counter and loaded ad is
        // process-wide.
        if (instance == null) {
            instance = new InterstitialManager();
        }

        return instance;
    }

    public void loadNextAd() {

        // Nothing to do while any network holds a ready ad. Facebook and LevelPlay count only once
        // loaded; the other two count as soon as they are non-null.
        if(admobInterstitial != null || adManagerInterstitial != null || (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) || (levelPlayInterstitial != null && levelPlayInterstitial.isAdReady())){
            return;
        }

        // Only one load runs at a time; isLoading is set whenever a branch starts an SDK load.
        if(isLoading){
            return;
        }

        if(patterns.isEmpty()){
            try {
                // Example: "6,7,5" gives patterns [6, 7, 5]. An unparsable entry such as "6, 7"
                // with a space throws and falls to the catch.
                String[] params = FirebaseRemoteConfig.getInstance().getString("int_ad_patterns").split(",");
                for(String param : params){
                    patterns.add(Integer.parseInt(param));
                }
            }catch (Exception ignored){
                // Clearing first discards entries parsed before the failure, leaving the single
                // code 0, which reaches the default branch and only schedules retries.
                patterns.clear();
                patterns.add(0);
            }

            StringBuilder list = new StringBuilder();
            for (Integer pattern : patterns) {
                list.append(pattern).append(" ");
            }
        }

        if(patterns.isEmpty()){
            return;
        }

        // Every configured network has been tried this pass, so the cursor is reset and the whole
        // order is retried after 25 s.
        if(patterns.size() <= loadedTypes.size()){
            scheduleRetry(25000);
            return;
        }

        // Example: patterns [6, 7] with loadedTypes [6] selects 7.
        Integer type = patterns.get(loadedTypes.size());

        switch (type) {

            case 5: // Facebook ads

                if(!(facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated())){
                    // The type is not recorded here, and the retry clears loadedTypes, so the next
                    // pass restarts from the first entry.
                    if(activityRef == null || activityRef.get() == null){
                        scheduleRetry(10000);
                        break;
                    }

                    loadedTypes.add(5);
                    facebookInterstitial = new com.facebook.ads.InterstitialAd(activityRef.get(), AdConfig.getInstance().facebookInterstitialPlacementId);
                    isLoading = true;
                    facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(new FbInterstitialListener(this, 0)).build());
                }
                break;

            case 6: //Admob Interstitial

                if(admobInterstitial == null) {

                    if(activityRef == null || activityRef.get() == null){
                        scheduleRetry(10000);
                        break;
                    }

                    loadedTypes.add(6);
                    isLoading = true;
                    AppState.logEvent(activityRef.get().getApplicationContext(),"lodCaldAdmob");
                    InterstitialAd.load(activityRef.get(), AdConfig.getInstance().admobInterstitialId, new AdRequest.Builder().build(), new AdmobIntLoadCallback(this, 2));
                }
                break;

            case 7: //cALD Interstitial

                if(adManagerInterstitial == null) {

                    if(activityRef == null || activityRef.get() == null){
                        scheduleRetry(10000);
                        break;
                    }

                    loadedTypes.add(7);
                    AppState.logEvent(activityRef.get().getApplicationContext(),"lodCaldMngr");
                    isLoading = true;
                    AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                    AdManagerInterstitialAd.load(activityRef.get(), AdConfig.getInstance().adManagerInterstitialId, adManagerAdRequest, new AdManagerLoadCallback(this));
                }
                break;

            case 8: //Iron Interstitial

                // Unlike the other branches, LevelPlay needs no Activity, so it loads even when
                // activityRef is empty; only the analytics event needs a context.
                if(levelPlayInterstitial == null || !levelPlayInterstitial.isAdReady()) {

                    loadedTypes.add(8);
                    if(activityRef != null && activityRef.get() !=  null){
                        AppState.logEvent(activityRef.get().getApplicationContext(),"lodIronInt");
                    }

                    if (levelPlayInterstitial != null) {
                        levelPlayInterstitial = null;
                    }
                    levelPlayInterstitial = new LevelPlayInterstitialAd("YOUR_LEVELPLAY_AD_UNIT_ID");
                    levelPlayInterstitial.setListener(new MultiHandler(this, 17));
                    levelPlayInterstitial.loadAd();
                    isLoading = true;
                }
                break;

            // Unknown codes, including the fallback 0, reset the cursor and retry after 25 s.
            default:
                scheduleRetry(25000);
                break;
        }

    }

    public void scheduleRetry(int delay) {
        // Resets the cursor so the next loadNextAd starts again at the first configured network.
        loadedTypes.clear();
        if (retryHandler != null && retryRunnable != null) {
            retryHandler.removeCallbacks(retryRunnable);
            retryHandler = null;
            retryRunnable = null;
        }
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        retryHandler = new Handler();
        retryRunnable = new ScheduledTask(this, 1);
        retryHandler.postDelayed(retryRunnable, delay);
    }

    public void showLoadingDialog(final Activity activity, final ActionCallback onAdCallback) {

        // The spinner replaces any earlier loading dialog. An IllegalStateException while
        // cancelling the old one is ignored, and a new dialog is still built.
        if(showLoading) {

            if (showLoading) {
                try {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.cancel();
                        }
                        loadingDialog = null;
                    }

                } catch (IllegalStateException ignored) {

                }

                loadingDialog = new Dialog(activity);
                loadingDialog.setContentView(R.layout.loading_dialog_layout);

                Window window = loadingDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                loadingDialog.findViewById(R.id.loadingView).setVisibility(View.VISIBLE);

                loadingDialog.show();
            }

        }

        AppState.logEvent(activity.getApplicationContext(),"sowWithListnr");


        Handler handler = new Handler(Looper.getMainLooper());
        // With the spinner on, the show task waits 700 ms so the dialog appears first; otherwise
        // it is posted to the main thread with no delay.
        handler.postDelayed(new ShowInterstitialTask(this, onAdCallback, activity), showLoading ? 700 : 0);
    }

    /**
     * Resets the action counter and stamps the time, which restarts both thresholds that canShowAd
     * checks.
     */
    public void markShown() {
        shownCount = 0;
        lastShownTime = System.currentTimeMillis();
    }

    /**
     * Counts one user action toward the minShowCount threshold.
     */
    public void incrementShownCount(){
        shownCount ++;
    }

    /**
     * True only when all of these hold: AppUtils.readingPageUsed is set, an ad is ready, more than
     * minIntervalMs has passed, shownCount exceeds minShowCount, and ads are not disabled.
     * lastShownTime starts at 0, so the interval check passes before the first show.
     */
    public boolean canShowAd() {

        long currentTime = System.currentTimeMillis();
        long timeSinceLastShow = currentTime - lastShownTime;

        boolean adAvailable = (admobInterstitial != null || adManagerInterstitial != null || (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) || (levelPlayInterstitial != null && levelPlayInterstitial.isAdReady()));
        boolean onceSaved = AppUtils.readingPageUsed;

        // Example: three actions after the last show give shownCount 3 > 2, which passes if more
        // than 10 s have also elapsed.
        boolean result = onceSaved && adAvailable &&
                timeSinceLastShow > minIntervalMs &&
                shownCount > minShowCount && !adsDisabled ;

        return result;
    }
}

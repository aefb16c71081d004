/*
 * Routes callbacks from many unrelated interfaces to whatever object sits in target, cast to the
 * type each callback expects. The constructors fill kind and target. Only kind 9 changes what
 * toString returns; the single-int constructor also uses kind to choose which object to create.
 * Each instance therefore serves only the callbacks whose cast matches its target, and any other
 * callback on it throws ClassCastException. The handled work spans deferred deep link and HTTP
 * responses, content provider queries, swipe dismissal, license menu setup, ad load and show
 * events, activity results, a consent-status map, navigation drawer insets, bottom navigation
 * selection and font download completion.
 */
package app.compat;

import com.bumptech.glide.load.model.DataUrlDecoder;
import com.bumptech.glide.load.model.ModelCache;

import app.gallery2.SavedStatusesFragment;

import app.screens.EditorStartTask;
import app.screens.InterstitialManager;
import app.screens.NativeAdManager;
import app.screens.ShowInterstitialTask;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dialogs.FontDownloadClickListener;
import app.dialogs.FontDownloadDialog;
import app.dialogs.UiUpdateRunnable;

import com.google.android.gms.oss.licenses.PackageResources;

import com.google.android.gms.measurement.internal.DeepLinkResponseCallback;
import com.google.android.gms.measurement.internal.UploadResponseCallback;
import com.google.android.gms.measurement.internal.ConsentStatus;
import com.google.android.gms.measurement.internal.ConsentType;
import com.google.android.gms.measurement.internal.DeepLinkTracker;
import com.google.android.gms.measurement.internal.ResponseListener;
import com.google.android.gms.measurement.internal.SessionPrefs;
import com.google.android.gms.measurement.internal.MeasurementHost;
import com.google.android.gms.measurement.internal.MeasurementLog;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompatImpl;
import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderApi26;
import androidx.core.view.accessibility.AccessibilityNodeProviderApi19;

import analytics.AppState;

import actions.ActionCallback;
import callbacks.AdCallback;

import androidx.core.view.OnApplyWindowInsetsListener;

import app.runnables.ResetRunnable;
import androidx.core.graphics.Insets;
import androidx.core.provider.ContentQueryWrapper;
import com.google.android.gms.oss.licenses.ItemClickListener;
import com.google.android.gms.oss.licenses.LicenseAdapter;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener.DefaultImpls;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.FragmentManager;

import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;

import com.google.android.gms.internal.measurement.PairCallback;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiHandler
        implements UploadResponseCallback,
        DeepLinkResponseCallback,
        AccessibilityViewCommand,
        OnCompleteListener,
        ContentQueryWrapper,
        LevelPlayInterstitialAdListener,
        ActivityResultCallback,
        LevelPlayNativeAdListener,
        OnApplyWindowInsetsListener,
        NavigationBarView.OnItemSelectedListener
{
    // Selects the behaviour of the methods that depend on the wrapped object.
    public final int kind;
    /**
     * The object every callback acts on. It stays null after the (int, boolean) constructor, and
     * the Context constructor stores null when no provider matches the Uri.
     */
    public Object target;

    /**
     * The boolean is ignored and target is left null, so target must be assigned directly before
     * any callback that casts it runs.
     */
    public MultiHandler(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Always returns null, so callers must cope with having no node.
     */
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    /**
     * Reports that no virtual view holds focus, whatever focus type is asked for, to match
     * createAccessibilityNodeInfo returning no nodes.
     */
    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    @Override
    public void onDeepLinkResponse(int responseCode, IOException exception, byte[] body) {
        MeasurementHost owner = (MeasurementHost) target;
        // Only 200, 204 or 304 with no exception count as success. Any other code, or any
        // exception, logs a warning and returns before the checked flag is set.
        if ((responseCode != 200 && responseCode != 204 && responseCode != 304) || exception != null) {
            MeasurementLog log = owner.log;
            MeasurementHost.requireLog(log);
            log.warning.logTwo(responseCode, exception, "Network Request for Deferred Deep Link failed. response, exception");
            return;
        }
        SessionPrefs state = owner.state;
        DeepLinkTracker tracker = owner.tracker;
        MeasurementHost.requireComponent(state);
        // The flag is set before the body is inspected, so an empty, link-less or unparsable body
        // still leaves the deep link marked as checked.
        state.deepLinkChecked.set(true);
        MeasurementLog log = owner.log;
        if (body == null || body.length == 0) {
            MeasurementHost.requireLog(log);
            log.verbose.log("Deferred Deep Link response empty.");
            return;
        }
        // Decodes the bytes with the platform default charset.
        String text = new String(body);
        try {
            JSONObject json = new JSONObject(text);
            // optString with an empty default makes a missing "deeplink" key and an empty value
            // take the same early-return path.
            String deepLink = json.optString("deeplink", "");
            if (TextUtils.isEmpty(deepLink)) {
                MeasurementHost.requireLog(log);
                log.verbose.log("Deferred Deep Link is empty.");
                return;
            }
            String gclid = json.optString("gclid", "");
            String gbraid = json.optString("gbraid", "");
            String gadSource = json.optString("gad_source", "");
            // A response without a timestamp passes 0.0 to recordDeepLink below.
            double timestamp = json.optDouble("timestamp", 0.0);
            Bundle bundle = new Bundle();
            MeasurementHost.requireComponent(tracker);
            MeasurementHost trackerOwner = (MeasurementHost) tracker.owner;
            if (!TextUtils.isEmpty(deepLink)) {
                // The link is accepted only when at least one installed activity resolves a VIEW
                // intent for it. If none resolves it, control falls through to the validation
                // warning.
                List<ResolveInfo> activities = trackerOwner.context.getPackageManager()
                        .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                if (activities != null && !activities.isEmpty()) {
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(gadSource)) {
                        bundle.putString("gad_source", gadSource);
                    }
                    // gclid is always stored, even when it is empty, while gbraid and gad_source
                    // are added only when non-empty.
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    // The event is logged whether or not recordDeepLink accepts the link. The
                    // broadcast is sent only when recordDeepLink returns true.
                    owner.events.logEvent("auto", bundle, "_cmp");
                    if (!TextUtils.isEmpty(deepLink) && tracker.recordDeepLink(timestamp, deepLink)) {
                        Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                        trackerOwner.context.sendBroadcast(intent);
                    }
                    return;
                }
            }
            // Reached only when no activity resolves the link. All three values are logged for
            // diagnosis.
            MeasurementHost.requireLog(log);
            log.warning.logThree("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
        }
        catch (JSONException ex) {
            MeasurementHost.requireLog(log);
            // Parse failures end here after the checked flag has already been set.
            log.error.logOne(ex, "Failed to parse the Deferred Deep Link response. exception");
        }
    }

    @Override
    public void close() {
        // The client is null when no provider matched the Uri at construction, and then nothing is
        // released.
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public void onHttpResponse(String requestId, int responseCode, IOException exception, byte[] body, Map headers) {
        ((ResponseListener) target).onResponse(requestId, responseCode, exception, body, headers);
    }

    /**
     * Returns false and leaves the view untouched when canSwipeDismissView rejects it.
     */
    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            boolean isLayoutRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

            int swipeDirection = swipeDismissBehavior.swipeDirection;
            // Decides which way the view leaves. For example, swipeDirection 0 in an RTL layout
            // gives true, so the view moves left by its width. The same direction in an LTR layout
            // gives false and moves it right. swipeDirection 1 reverses both cases, and any other
            // value always moves right.
            boolean isRtl = (swipeDirection == 0 && isLayoutRtl) || (swipeDirection == 1 && !isLayoutRtl);

            ViewCompat.offsetLeftAndRight(view, isRtl ? -view.getWidth() : view.getWidth());
            // The view is hidden by alpha as well as moved, and the listener is told only after
            // both changes.
            view.setAlpha(0.0f);

            SwipeDismissBehavior.OnDismissListener dismissListener = swipeDismissBehavior.listener;
            if (dismissListener != null) dismissListener.onDismiss(view);
            return true;
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient == null) {
            // With no client, the result is null, the same as a remote failure, so callers must
            // handle a null cursor.
            return null;
        }
        try {
            // The selection is fixed to a single "query = ?" placeholder that selectionArgs fills,
            // and no sort order or cancellation signal is passed.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onComplete(Task task) {
        OssLicensesMenuActivity ossLicensesMenuActivity = (OssLicensesMenuActivity) target;
        // The activity's own package name is the fallback when the task fails.
        String packageNameFallback = ossLicensesMenuActivity.getPackageName();
        // A destroyed or finishing activity must not get a content view, so the result is dropped.
        if (ossLicensesMenuActivity.isDestroyed() || ossLicensesMenuActivity.isFinishing()) {
            return;
        }
        // The layout and list id below are resolved by name from whichever package this resolves
        // to, so that package must define "libraries_social_licenses_license_menu_activity" and
        // "license_list".
        ossLicensesMenuActivity.packageResources = PackageResources.forPackage(ossLicensesMenuActivity, task.isSuccessful() ? (String) task.getResult() : packageNameFallback);
        LayoutInflater layoutInflater = ossLicensesMenuActivity.getLayoutInflater();
        PairCallback layoutSource = ossLicensesMenuActivity.packageResources;
        Resources resources = (Resources) layoutSource.first;
        ossLicensesMenuActivity.setContentView(layoutInflater.inflate(resources.getXml(resources.getIdentifier("libraries_social_licenses_license_menu_activity",
                "layout", (String) layoutSource.second)), null, false));
        PairCallback listSource = ossLicensesMenuActivity.packageResources;
        ossLicensesMenuActivity.listView = ossLicensesMenuActivity.findViewById(((Resources) listSource.first).getIdentifier("license_list", "id", (String) listSource.second));
        LicenseAdapter arrayAdapter = new LicenseAdapter(ossLicensesMenuActivity, ossLicensesMenuActivity);
        ossLicensesMenuActivity.listAdapter = arrayAdapter;
        ossLicensesMenuActivity.listView.setAdapter(arrayAdapter);
        // The click listener receives this handler, so it can reach the activity through target.
        ossLicensesMenuActivity.listView.setOnItemClickListener(new ItemClickListener(this, 0));
    }

    @Override
    public void onAdLoadFailed(LevelPlayAdError levelPlayAdError) {
        // As with the other networks, a failed load frees the waterfall and moves on to the next entry.
        InterstitialManager manager = (InterstitialManager) this.target;
        manager.isLoading = false;
        manager.loadNextAd();
    }

    /**
     * A successful load only clears the loading flag; showing is left to other code.
     */
    @Override
    public void onAdLoaded(LevelPlayAdInfo levelPlayAdInfo) {
        ((InterstitialManager) this.target).isLoading = false;
    }

    @Override
    public void onAdDisplayed(LevelPlayAdInfo levelPlayAdInfo) {
        ShowInterstitialTask task = (ShowInterstitialTask) this.target;
        // Logged with the application context, so the event does not hold on to the activity.
        AppState.logEvent(task.activity.getApplicationContext(), "sowSucesIronInt");
    }

    /**
     * Impressions and clicks on native ads are ignored.
     */
    @Override
    public void onAdImpression(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(LevelPlayAdInfo levelPlayAdInfo) {
        // Runs the interface's default behaviour first, then clears the global showing flag. The
        // order after that is: log the event, run the caller's action, dismiss the loading dialog
        // if one is shown, schedule a retry with 25000, and mark the ad as shown.
        DefaultImpls.onAdClosed(this, levelPlayAdInfo);
        AppState.levelPlayShowing = false;
        ShowInterstitialTask task = (ShowInterstitialTask) this.target;
        AppState.logEvent(task.activity.getApplicationContext(), "dismisIronInt");
        ActionCallback adCallback = task.listener;
        if (adCallback != null) {
            adCallback.runAction();
        }
        if (task.manager.showLoading) {
            InterstitialManager.dismissDialog(task.manager);
        }
        task.manager.scheduleRetry(25000);
        task.manager.markShown();
    }

    @Override
    public void onAdClicked(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo) {
    }

    @Override
    public void onAdInfoChanged(LevelPlayAdInfo levelPlayAdInfo) {
        DefaultImpls.onAdInfoChanged(this, levelPlayAdInfo);
    }

    @Override
    public void onAdLoaded(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo) {
        Log.d("SquareAdManager", "iron native loaded");
        NativeAdManager manager = (NativeAdManager) this.target;
        // The previous native ad is destroyed before it is replaced, so the manager holds at most
        // one loaded ad at a time.
        LevelPlayNativeAd previousAd = manager.levelPlayAd;
        if (previousAd != null) {
            previousAd.destroyAd();
            manager.levelPlayAd = null;
        }
        manager.levelPlayAd = levelPlayNativeAd;
        AdCallback callback = manager.callback;
        if (callback != null) {
            callback.onLevelPlayAdLoaded(levelPlayNativeAd);
        }
    }

    @Override
    public void onAdClicked(LevelPlayAdInfo levelPlayAdInfo) {
        DefaultImpls.onAdClicked(this, levelPlayAdInfo);
    }

    @Override
    public void onAdLoadFailed(LevelPlayNativeAd levelPlayNativeAd, IronSourceError ironSourceError) {
        // Any exception is swallowed, whether it comes from reading the error message or from
        // loadNext, so a failed load never reaches the ad SDK's caller.
        try {
            Log.d("SquareAdManager", "iron native failed " + ironSourceError.getErrorMessage());
            ((NativeAdManager) this.target).loadNext();
        }
        catch (Exception ex) {}
    }

    @Override
    public void onAdDisplayFailed(LevelPlayAdError levelPlayAdError, LevelPlayAdInfo levelPlayAdInfo) {
        // Follows the same steps as onAdClosed, except that it also destroys facebookInterstitial
        // and sets it to null before running the caller's action.
        DefaultImpls.onAdDisplayFailed(this, levelPlayAdError, levelPlayAdInfo);
        AppState.levelPlayShowing = false;
        ShowInterstitialTask task = (ShowInterstitialTask) this.target;
        AppState.logEvent(task.activity.getApplicationContext(), "sowFeldIronInt");
        task.manager.facebookInterstitial.destroy();
        task.manager.facebookInterstitial = null;
        ActionCallback adCallback = task.listener;
        if (adCallback != null) {
            adCallback.runAction();
        }
        if (task.manager.showLoading) {
            InterstitialManager.dismissDialog(task.manager);
        }
        task.manager.scheduleRetry(25000);
        task.manager.markShown();
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;

        // A result without an "id" extra reads as -1 and never triggers the reload.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (activityResult.data != null) {
                if (activityResult.data.getIntExtra("id", -1) == 15) {
                    ((Home) this.target).startLoadingThread();
                }
            }
        }
    }

    /**
     * Codes that are not listed, for example 10, leave the status UNSET. Both -20 and 0 map to
     * API. The result replaces any earlier entry for the type.
     */
    public void setStatusFromCode(ConsentType type, int statusCode) {
        ConsentStatus status = ConsentStatus.UNSET;
        switch (statusCode) {
            case -30:
                status = ConsentStatus.TCF;
                break;
            case -20:
                status = ConsentStatus.API;
                break;
            case -10:
                status = ConsentStatus.MANIFEST;
                break;
            case 0:
                status = ConsentStatus.API;
                break;
            case 30:
                status = ConsentStatus.INITIALIZATION;
                break;
        }
        ((EnumMap) this.target).put(type, status);
    }

    @Override
    public String toString() {
        // For kind 9, builds "1" followed by one status code per ConsentType, in enum declaration
        // order, with missing entries written as UNSET. For example, if the first type holds TCF
        // and the second has no entry, the string is "1", then TCF's code, then UNSET's code.
        // Every other kind uses Object.toString.
        switch (kind) {
            case 9:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentStatus status = (ConsentStatus) ((EnumMap) this.target).get(type);
                    if (status == null) status = ConsentStatus.UNSET;
                    sb.append(status.code);
                }
                return sb.toString();

            default:
                return super.toString();
        }
    }

    /**
     * Replaces any earlier status for the type without mapping a code.
     */
    public void setStatus(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        NavigationView navigationView = (NavigationView) this.target;
        // The Rect is created lazily on the first inset pass and then reused.
        if (navigationView.insets == null) {
            navigationView.insets = new Rect();
        }
        navigationView.insets.set(insetsCompat.getSystemWindowInsetLeft(), insetsCompat.getSystemWindowInsetTop(), insetsCompat.getSystemWindowInsetRight(), insetsCompat.getSystemWindowInsetBottom());
        NavigationMenuPresenter presenter = navigationView.presenter;
        int top = insetsCompat.getSystemWindowInsetTop();
        // The menu's top padding is recomputed only when the top inset changes. The bottom
        // padding below is applied on every pass.
        if (presenter.paddingTopDefault != top) {
            presenter.paddingTopDefault = top;
            // The menu only gets the top inset when the header layout is empty and isBehindStatusBar is set.
            boolean noTopPadding = (presenter.headerLayout.getChildCount() > 0) || !presenter.isBehindStatusBar;
            // For example, with an empty header, isBehindStatusBar set and a top inset of 24, the
            // top padding is 24. If the header has any child, the top padding is 0.
            int topPadding = noTopPadding ? 0 : presenter.paddingTopDefault;
            View menuView = presenter.menuView;
            menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
        }

        View menuView = presenter.menuView;
        // Keeps the current top padding and sets the bottom padding to the bottom system inset on
        // every call.
        menuView.setPadding(0, menuView.getPaddingTop(), 0, insetsCompat.getSystemWindowInsetBottom());
        // The header receives the same insets, unconsumed, before they are consumed below.
        ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, insetsCompat);
        WindowInsetsCompatImpl snapshot = insetsCompat.mImpl;
        // Drawing is skipped when there are no system insets or no inset foreground to paint.
        navigationView.setWillNotDraw(snapshot.getSystemWindowInsets().equals(Insets.NONE) || navigationView.insetForeground == null);
        navigationView.postInvalidateOnAnimation();
        // Returns the insets with their system window part consumed, so that part is not handed on
        // with its values.
        return snapshot.consumeSystemWindowInsets();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        StatusSaverActivity statusSaverActivity = (StatusSaverActivity) target;
        // While ready is false, every selection is rejected and nothing is counted.
        if (!statusSaverActivity.ready) {
            return false;
        } else {
            InterstitialManager.getInstance().incrementShownCount();
            statusSaverActivity.ready = false;
            // new Handler binds to the calling thread's looper, and ResetRunnable runs 500 ms
            // later.
            new Handler().postDelayed(new ResetRunnable(statusSaverActivity, 15), 500L);
            statusSaverActivity.invalidateOptionsMenu();
            if (menuItem.getItemId() == R.id.menu_change_status) {
                // For example, tapping the status item while on tab 2 switches to tab 1, shows the
                // current fragment and returns true. Tapping it while already on tab 1 returns
                // false.
                if (statusSaverActivity.currentTab == 1) {
                    // Re-selecting the current tab returns false, but the action is already
                    // counted and ready is already cleared.
                    return false;
                } else {
                    statusSaverActivity.currentTab = 1;
                    statusSaverActivity.showCurrentFragment();
                    statusSaverActivity.emptyView.setVisibility(View.VISIBLE);
                    return true;
                }
            } else if (menuItem.getItemId() == R.id.menu_gallary) {
                if (statusSaverActivity.currentTab == 2) {
                    return false;
                } else {
                    statusSaverActivity.currentTab = 2;
                    FragmentManager fm = statusSaverActivity.getSupportFragmentManager();
                    // Builds the transaction directly; commitInternal(false) behaves like
                    // commit(), so it must run before the activity saves its state.
                    androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fm);
                    transaction.replace(R.id.container, new SavedStatusesFragment());
                    transaction.commitInternal(false);
                    statusSaverActivity.emptyView.setVisibility(View.GONE);
                    return true;
                }
            } else {
                // Any other item is accepted, but the tab does not change.
                return true;
            }
        }
    }

    public String getText() {
        // Valid only when target holds a String; any other type throws ClassCastException.
        return (String) this.target;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // No action is handled for any virtual view.
        return false;
    }

    /**
     * The update task is removed first so it cannot fire after completion. The download dialog is
     * dismissed before its field is cleared.
     */
    public void onDownloadComplete() {
        FontDownloadClickListener listener = (FontDownloadClickListener) target;
        FontDownloadDialog dialog = listener.dialog;
        dialog.handler.removeCallbacks(dialog.updateTask);
        ImageEditor editor = (ImageEditor) listener.downloadListener.host;
        editor.downloadDialog.dismiss();
        editor.downloadDialog = null;
        // Fonts reload only after the download dialog is dismissed and its field cleared. Both
        // follow-up tasks are posted to the UI thread, and the last one receives this handler.
        editor.loadFonts();
        editor.runOnUiThread(new EditorStartTask(editor, 1));
        dialog.activity.runOnUiThread(new UiUpdateRunnable(this, 0));
    }

    public MultiHandler(EnumMap map) {
        kind = 9;
        // putAll copies the entries, so later changes to the caller's map do not affect this
        // handler. kind 9 makes toString produce the consent string.
        target = new EnumMap(ConsentType.class);
        ((EnumMap<ConsentType, ConsentStatus>) target).putAll(map);
    }

    /**
     * `kind` picks the target: 4 gets a ModelCache, 7 an 8-byte ByteBuffer, 9 an
     * empty consent map, and 15 a provider chosen by API level. Every other kind gets a
     * DataUrlDecoder.
     */
    public MultiHandler(int kind){
        super();
        this.kind = kind;

        if (kind == 4) {
            this.target = new ModelCache(500L);
            return;
        }

        if (kind == 7) {
            this.target = ByteBuffer.allocate(8);
            return;
        }

        if (kind == 9) {
            this.target = new EnumMap(ConsentType.class);
            return;
        }

        if (kind == 15) {
            if (Build.VERSION.SDK_INT >= 26) {
                this.target = new AccessibilityNodeProviderApi26(this);
                return;
            }
            else {
                this.target = new AccessibilityNodeProviderApi19(this);
                return;
            }
        }

        this.target = new DataUrlDecoder(7);
    }

    public MultiHandler(Object object, int kind){
        super();
        this.kind = kind;
        // The object is stored as given. The callbacks invoked later must match its type, and kind
        // 9 additionally requires an EnumMap for toString.
        this.target = object;
    }

    /**
     * An unstable client means the provider's process dying does not kill this one. The client is
     * null when no provider matches, which close and query allow for.
     */
    public MultiHandler(Context context, Uri uri){
        super();
        this.kind = 12;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

}

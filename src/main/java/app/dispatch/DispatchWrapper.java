/*
 * Implements many unrelated library and app callback interfaces in one class, such as image model
 * loaders, a byte reader over a stream, ad-load listeners, window-insets and drawer handling, a
 * license screen filler, Lottie network parsing and measurement session bookkeeping. Each instance
 * carries an int kind and an untyped target, both set by whichever constructor built it. Every
 * method casts target to the one type it expects and works on that object, so an instance is only
 * usable through the methods that match how it was constructed. The ad callbacks and build read
 * kind to choose between two targets; the session methods call startSession, and
 * checkSessionTimeout and recordActivity share the startNewSession flag kept in the manager's
 * prefs.
 */
package app.dispatch;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.gms.measurement.internal.LogSource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException;

import app.compat.MultiHandler;

import com.google.android.gms.measurement.internal.LevelMap;
import com.google.android.gms.measurement.internal.LogForwarder;
import com.google.android.gms.measurement.internal.MeasurementHost;
import com.google.android.gms.measurement.internal.SessionManager;
import com.google.android.gms.measurement.internal.SessionPrefs;

import androidx.core.provider.ContentQueryWrapper;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.screens.AdFinishListener;
import app.screens.QuotesLoadTask;
import app.screens.InterstitialManager;
import app.screens.HomeTimer;

import android.app.ActivityManager;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import attitude.status.hindi.attitudestatushindishayari.QuotesPage;
import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;

import app.gallery.FeedAdapter;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.measurement.PairCallback;
import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import androidx.appcompat.app.AppCompatDelegateImpl;

import app.task.TaskDispatcher;

import analytics.AppState;

import callbacks.AdCallback;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import com.google.android.gms.measurement.internal.LogEmitter;

import com.google.android.gms.oss.licenses.License;
import com.google.android.gms.oss.licenses.PackageResources;

import com.airbnb.lottie.utils.Logger;

import com.airbnb.lottie.network.LottieNetworkFetcher;

import androidx.core.content.ContextCompat;


import com.google.android.gms.measurement.internal.Ordinals;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;



import androidx.appcompat.widget.ViewUtilsApi29Impl;
import androidx.appcompat.widget.ViewUtils;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.NetworkCache;

/**
 * Only the interface methods whose cast matches the target's actual type can run; calling any
 * other one throws ClassCastException, or NullPointerException when target is null.
 */
public class DispatchWrapper
        implements
        ModelLoaderFactory,
        AssetFetcherFactory,
        LocalUriFetcherFactory,
        Reader,
        OnCompleteListener,
        AdCallback,
        AdFinishListener,
        ContentQueryWrapper,
        AccessibilityViewCommand,
        OnApplyWindowInsetsListener {

    /**
     * 16 is checked in the ad callbacks and 2 in build. Any other value takes the default
     * branch.
     */
    public final int kind;

    /**
     * Typed only as Object because its real type depends on the constructor: SharedPreferences,
     * ContentProviderClient, NetworkCache, an unmodifiable map, or any object passed to the
     * general constructor. Every method casts it back before use.
     */
    public Object target;


    /**
     * General constructor; the caller must pass a target whose type matches the methods that will
     * be called, such as an InputStream for the reader methods or a DrawerLayout for perform.
     */
    public DispatchWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target stays null here, so only methods that check for null, close and query, can run on
     * such an instance; getUInt8, onComplete and the others dereference it.
     */
    public DispatchWrapper(int kind) {
        this.kind = kind;
    }

    /**
     * new HashMap copies the entries shallowly and the unmodifiable view blocks writes, so later
     * changes to source.data do not show through target. source.data must really be a HashMap, or
     * the cast throws ClassCastException.
     */
    public DispatchWrapper(NetworkCache source) {
        this.kind = 19;
        this.target = Collections.unmodifiableMap(new HashMap<>((HashMap) source.data));
    }

    /**
     * parseComposition relies on this constructor, since it casts target back to NetworkCache; the
     * fetcher argument is not stored.
     */
    public DispatchWrapper(NetworkCache cache, LottieNetworkFetcher fetcher) {
        this.kind = 0;
        this.target = cache;
    }

    /**
     * Stores the preferences as target so clearPreferences can reach them, then wipes them once if
     * they hold data but the no-backup marker file is missing.
     */
    public DispatchWrapper(Context context) {
        this.kind = 21;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
        File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // The marker lives in the no-backup dir, so it is missing after a restore from backup
        if (!marker.exists()) {
            try {
                // createNewFile returns true only when it actually created the file, so the wipe
                // happens at most once per missing marker; if the file appeared in the meantime
                // the block is skipped.
                if (marker.createNewFile()) {
                    boolean empty;
                    // Locks the same monitor as the synchronized clearPreferences, so the
                    // emptiness check does not overlap a clear running on another thread.
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // The failure is only logged; the marker is still missing, so the next
                // construction tries again and may wipe the preferences then.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * The client is null when no provider matches the uri. close and query both return
     * early in that case.
     */
    public DispatchWrapper(Context context, Uri uri) {
        this.kind = 9;
        // An unstable client must be released, which close does; query reuses the same client for
        // every call until then.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * The task can complete after the activity is gone, so nothing is inflated then. When packageNameTask did
     * not succeed, resources are resolved in this app's own package.
     */
    @Override
    public void onComplete(Task task) {
        // target must be the license activity; both of its tasks are expected to be done, since
        // isSuccessful is false for a task still running and its result would be ignored.
        OssLicensesActivity activity = (OssLicensesActivity) this.target;
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        String packageName = activity.getPackageName();
        // packageResources pairs a Resources object (first) with the package name (second) that
        // every getIdentifier call below looks names up in.
        activity.packageResources = PackageResources.forPackage(activity,
                activity.packageNameTask.isSuccessful() ? (String) activity.packageNameTask.getResult() : packageName);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        PairCallback layoutBundle = activity.packageResources;
        Resources resources = (Resources) layoutBundle.first;
        // The layout is found by name in the chosen package and inflated from its XML without
        // attaching it to a parent, then set as the whole content view.
        activity.setContentView(layoutInflater.inflate(resources.getXml(resources.getIdentifier(
                "libraries_social_licenses_license_activity", "layout", (String) layoutBundle.second)), null, false));

        PairCallback scrollBundle = activity.packageResources;
        // The scroll and text views are looked up by name in the same package as the layout, so
        // they must exist there or findViewById returns null.
        activity.scrollView = activity.findViewById(((Resources) scrollBundle.first)
                .getIdentifier("license_activity_scrollview", "id", (String) scrollBundle.second));
        PairCallback textBundle = activity.packageResources;
        activity.textView = activity.findViewById(((Resources) textBundle.first)
                .getIdentifier("license_activity_textview", "id", (String) textBundle.second));

        if (activity.licenseTextTask.isSuccessful()) {
            // A successful licenseTextTask overwrites whatever licenseText held before, even with
            // a null or empty result.
            activity.licenseText = (String) activity.licenseTextTask.getResult();
        }

        // A non-empty result from licenseTextTask takes precedence. Otherwise the text comes from the file at
        // path, or from the app's raw resource when path is empty, using the offset and length of
        // license.
        String licenseText = activity.licenseText;
        if (licenseText == null || licenseText.isEmpty()) {
            License license = activity.license;
            long offset = license.offset;
            String path = license.path;
            // An empty path selects the app's own raw resource; a non-empty path is opened as a
            // file on disk. Both read only length bytes starting at offset.
            boolean empty = path.isEmpty();
            int length = license.length;
            String text;
            if (!empty) {
                text = null;
                try {
                    text = AppState.readLicenseText(
                            new BufferedInputStream(new FileInputStream(path)), offset, length);
                } catch (FileNotFoundException e) {
                    // A missing file is reported below like an empty one
                }
                if (text == null || text.isEmpty()) {
                    // The path is put at the front of the message, so the exception names the file
                    // that gave no text.
                    throw new RuntimeException(path.concat(" does not contain res/raw/third_party_licenses"));
                }
            } else {
                Resources appResources = activity.getApplicationContext().getResources();
                // getResourcePackageName of this app's own raw id gives the package that holds the
                // resource, and the identifier is then looked up by name in it.
                text = AppState.readLicenseText(appResources.openRawResource(appResources.getIdentifier(
                        "third_party_licenses", "raw", appResources.getResourcePackageName(R.raw.third_party_licenses))),
                        offset, length);
            }
            activity.licenseText = text;
        }

        // Only null is replaced by the error string; an empty string from the raw resource branch
        // is shown as it is.
        if (activity.licenseText == null) {
            activity.licenseText = activity.getString(R.string.license_content_error);
        }
        activity.textView.setText(activity.licenseText);
        // scrollOffset == 0 means no scroll runs after the text is set.
        if (activity.scrollOffset == 0) {
            return;
        }
        // Posting to scrollView runs the scroll task later on the view's message queue, after this
        // method returns and the new text has been set.
        activity.scrollView.post(new TaskDispatcher(this, 10));
    }

    /**
     * The show time is saved before markShown runs. The next step posts to a Handler on the
     * calling thread, which therefore needs a Looper, and it runs 300 ms after isSplashDone is set.
     */
    @Override
    public void onFinished() {
        InterstitialManager.getInstance().lastShownTime = System.currentTimeMillis(); // Save last-shown time
        InterstitialManager.getInstance().markShown();

        // target must be a HomeTimer; its home flag is set before the delayed task is posted, so
        // that task already sees isSplashDone as true.
        final HomeTimer timer = (HomeTimer) this.target;
        timer.home.isSplashDone = true;

        new Handler().postDelayed(new TaskDispatcher(this, 18), 300L);
    }

    /**
     * Returns true only after closeDrawer ran on the view. Views rejected by isDrawerOpen, or for which getDrawerLockMode reports 2,
     * are left alone.
     */
    @Override
    public boolean perform(View drawerView) {
        // target must be the DrawerLayout that owns drawerView.
        DrawerLayout drawer = (DrawerLayout) this.target;

        // 2 is DrawerLayout.LOCK_MODE_LOCKED_OPEN, so a drawer locked open is never closed by this
        // command.
        if (!DrawerLayout.isDrawerOpen(drawerView) || drawer.getDrawerLockMode(drawerView) == 2) {
            return false;
        }

        // true asks for the animated close.
        drawer.closeDrawer(drawerView, true);

        return true;
    }

    // Stop using the provider
    @Override
    public void close() {
        final ContentProviderClient client = (ContentProviderClient) this.target;
        if (client != null) {
            // target is null when the constructor found no provider for the uri, so there is
            // nothing to release.
            client.release();
        }
    }

    /**
     * Moves mActionModeView below the system bars and keeps mStatusGuard the same height as its top
     * margin. When the guard is shown and mOverlayActionMode is off, the top inset is consumed, so it is
     * not applied a second time. With a status bar of 63, a shown guard and no overlay, the root
     * view receives a top inset of 0.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View activityRootView, WindowInsetsCompat windowInsets) {
        // The raw top inset is kept so it can be compared at the end with topInset to tell whether
        // the insets must be rebuilt.
        int statusBarHeight = windowInsets.getSystemWindowInsetTop();

        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.target;

        boolean visible;
        boolean shouldDispatchInsets = false;
        int topInset = statusBarHeight;

        // Margins can only be set through MarginLayoutParams; with other params, or no action mode
        // view, the guard is hidden and the insets pass through unchanged.
        if (delegate.mActionModeView != null && delegate.mActionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lpMargins = (ViewGroup.MarginLayoutParams) delegate.mActionModeView.getLayoutParams();
            if (delegate.mActionModeView.isShown()) {
                // Both rects are allocated once and reused on every later insets pass, so nothing
                // is allocated per pass.
                if (delegate.mTempRect1 == null) {
                    delegate.mTempRect1 = new Rect();
                    delegate.mTempRect2 = new Rect();
                }

                Rect frame = delegate.mTempRect1; // Recycled
                Rect padding = delegate.mTempRect2; // Recycled

                // frame starts as the raw system insets and is passed to computeFitSystemWindows
                // on the decor; its values read back afterwards, not the raw insets, become the
                // action mode margins.
                frame.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
                ViewGroup decor = delegate.mSubDecor;
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtilsApi29Impl.computeFitSystemWindows(decor, frame, padding);
                } else {
                    // Older releases only expose computeFitSystemWindows through reflection
                    if (!ViewUtils.sInitComputeFitSystemWindowsMethod) {
                        // The flag is set before the lookup, so a failed lookup is not retried on
                        // later passes; the method then stays null.
                        ViewUtils.sInitComputeFitSystemWindowsMethod = true;
                        try {
                            ViewUtils.sComputeFitSystemWindowsMethod = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!ViewUtils.sComputeFitSystemWindowsMethod.isAccessible()) {
                                ViewUtils.sComputeFitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method fitMethod = ViewUtils.sComputeFitSystemWindowsMethod;
                    // When no method was found, frame keeps the raw system insets and those become
                    // the margins.
                    if (fitMethod != null) {
                        try {
                            fitMethod.invoke(decor, frame, padding);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }

                int top = frame.top;
                int leftInset = frame.left;
                final int rightInset = frame.right;

                // getRootWindowInsets can return null, for example before the decor is attached;
                // the guard's side margins then fall back to 0.
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(delegate.mSubDecor);

                final int leftSystemInset = insets == null ? 0 : insets.getSystemWindowInsetLeft();

                final int rightSystemInset = insets == null ? 0 : insets.getSystemWindowInsetRight();

                // mActionModeView's layout params are set again only when a margin really changed. This
                // avoids a layout request on every insets pass.
                if (lpMargins.topMargin != top
                        || lpMargins.leftMargin != leftInset
                        || lpMargins.rightMargin != rightInset) {
                    shouldDispatchInsets = true;

                    lpMargins.topMargin = top;
                    lpMargins.leftMargin = leftInset;
                    lpMargins.rightMargin = rightInset;
                }

                final Context context = delegate.mContext;
                // The guard is created only once a positive top margin appears. Its height is the
                // top margin just set above, and it starts GONE because visibility is decided
                // after every branch.
                if (top > 0 && delegate.mStatusGuard == null) {
                    delegate.mStatusGuard = new View(context);
                    delegate.mStatusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams lp =
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lpMargins.topMargin,
                                    Gravity.TOP | Gravity.LEFT);
                    lp.leftMargin = leftSystemInset;
                    lp.rightMargin = rightSystemInset;

                    // MATCH_PARENT is -1 here, used as the child index, which appends the guard as
                    // the last child of the sub decor.
                    delegate.mSubDecor.addView(delegate.mStatusGuard, ViewGroup.LayoutParams.MATCH_PARENT, lp);
                } else if (delegate.mStatusGuard != null) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) delegate.mStatusGuard.getLayoutParams();
                    // As with the action mode view, the params are reset only on a real change,
                    // which avoids a layout request on every pass.
                    if (lp.height != lpMargins.topMargin || lp.leftMargin != leftSystemInset
                            || lp.rightMargin != rightSystemInset) {
                        lp.height = lpMargins.topMargin;
                        lp.leftMargin = leftSystemInset;
                        lp.rightMargin = rightSystemInset;
                        delegate.mStatusGuard.setLayoutParams(lp);
                    }
                }

                // Any existing guard counts as visible, even when top is now 0 and its height was
                // just set to 0.
                if (delegate.mStatusGuard != null) {
                    visible = true;
                    if (delegate.mStatusGuard.getVisibility() != View.VISIBLE) {
                        // The color is picked only while the guard is not yet visible: the light
                        // color when the window asks for a light status bar, the normal guard
                        // color otherwise.
                        delegate.mStatusGuard.setBackgroundColor(
                                (delegate.mStatusGuard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                                        ? ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                                        : ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                    }
                } else visible = false;

                if (!delegate.mOverlayActionMode && visible) {
                    topInset = 0;
                }
            } else if (lpMargins.topMargin != 0) {
                lpMargins.topMargin = 0;
                visible = false;
                shouldDispatchInsets = true;
            } else {
                visible = false;
                shouldDispatchInsets = false;
            }

            if (shouldDispatchInsets) {
                // setLayoutParams requests a new layout, so it runs only when a margin really
                // changed.
                delegate.mActionModeView.setLayoutParams(lpMargins);
            }
        } else {
            visible = false;
        }

        // The guard's visibility is set in this one place after every branch, so it is GONE
        // whenever mActionModeView is missing or hidden.
        if (delegate.mStatusGuard != null) {
            delegate.mStatusGuard.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        if (statusBarHeight != topInset) {
            // The only change possible here is topInset dropping to 0; left, right and bottom are
            // copied unchanged. With a raw top of 63 and a consumed inset, the new insets carry a
            // top of 0.
            windowInsets = windowInsets.replaceSystemWindowInsets(windowInsets.getSystemWindowInsetLeft(), topInset,
                    windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        }
        // The possibly adjusted insets are handed to the root view's default handling and its
        // result is returned to the caller.
        return ViewCompat.onApplyWindowInsets(activityRootView, windowInsets);
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String[] selectionArgs) {
        final ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs,
                    null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public ModelLoader build(final MultiModelLoaderFactory args) {
        // kind 2 builds an asset loader over target as an AssetManager; every other kind builds a
        // content uri loader, and both receive this object as their fetcher factory.
        switch (kind) {
            case 2:
                return new AssetUriLoader(0, (AssetManager) this.target, this);
            default:
                return new UriLoader(this);
        }
    }


    /**
     * Shares the monitor of this instance with the emptiness check in the Context constructor.
     * commit writes the cleared state before returning; its boolean result is ignored.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * The level comes from LevelMap via the ordinal of level. For levels 2 and 3,
     * serviceLog wins over externalLog, and the internal logger is used when neither is
     * set.
     */
    public void logMessage(
            final int level, final String message, final List args,
            final boolean serviceLog, final boolean externalLog) {
        LogEmitter logger;
        final LogSource source = (LogForwarder) this.target;

        // level is first mapped to an ordinal, and the table entry at that index, not level
        // itself, picks the logger below.
        switch (LevelMap.levels[Ordinals.of(level)]) {
            case 1: {
                logger = source.logs().debug;
                break;
            }
            case 2: {
                if (serviceLog) {
                    logger = source.logs().serviceError;
                } else if (externalLog) {
                    logger = source.logs().error;
                } else {
                    logger = source.logs().internalError;
                }
                break;
            }
            case 3: {
                if (serviceLog) {
                    logger = source.logs().serviceWarning;
                } else if (externalLog) {
                    logger = source.logs().warning;
                } else {
                    logger = source.logs().internalWarning;
                }
                break;
            }
            case 4: {
                logger = source.logs().verbose;
                break;
            }
            default: {
                logger = source.logs().info;
                break;
            }
        }

        // The arg count picks the logger method, and only up to three args are passed on; zero or
        // more than three args log the message alone. logThree takes the message first, logOne and
        // logTwo take it last.
        switch (args.size()) {
            case 1:
                logger.logOne(args.get(0), message);
                break;
            case 2:
                logger.logTwo(args.get(0), args.get(1), message);
                break;
            case 3:
                logger.logThree(message, args.get(0), args.get(1), args.get(2));
                break;
            default:
                logger.log(message);
        }
    }

    /**
     * Joins two bytes high byte first: 0x12 then 0x34 gives 0x1234, which is 4660. Each getUInt8
     * value is 0..255, so the shift cannot pick up a sign bit.
     */
    @Override
    public int getUInt16() throws IOException {
        short ch1 = getUInt8();
        short ch2 = getUInt8();
        return (ch1 << 8) | ch2;
    }

    /**
     * InputStream.read returns a byte as 0..255, or -1 at the end. The -1 becomes
     * EndOfFileException so callers never see it as data.
     */
    @Override
    public short getUInt8() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new EndOfFileException();
        }
        // The value is 0..255 here, so the cast to short never changes it.
        return (short) read;
    }

    /**
     * The first parameter is the count of bytes to read. The loop stops when that many bytes
     * are in the array or the stream ends. A short read returns fewer bytes without failing.
     * EndOfFileException is thrown only when the stream was already at its end and nothing was
     * read. A count of 0 returns 0 without touching the stream.
     */
    @Override
    public int read(int byteCount, byte[] buffer) throws IOException {
        int numRead = 0;
        int read = 0;
        // Each call writes at offset numRead and asks only for the bytes still missing, so partial
        // reads fill the buffer in order. For byteCount 10, reads of 6 then 4 return 10; a stream
        // holding 3 bytes returns 3 after the next read gives -1. buffer must hold at least
        // byteCount bytes.
        while (numRead < byteCount && (read = ((InputStream) this.target).read(buffer, numRead, byteCount - numRead)) != -1) {
            numRead += read;
        }
        // read starts at 0, so a count of 0 never enters the loop and returns 0 instead of
        // throwing.
        if (numRead == 0 && read == -1) {
            throw new EndOfFileException();
        }
        return numRead;
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(final AssetManager assets, final String assetPath) {
        // assets and assetPath are passed through unchanged to the fetcher.
        return new com.bumptech.glide.load.data.AssetPathFetcher(assets, assetPath, 1);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher build(final Uri uri) {
        // target must be a ContentResolver, so a wrapper used this way must come from the general
        // constructor with a resolver as target.
        return new com.bumptech.glide.load.data.LocalUriFetcher((ContentResolver) this.target, uri, 1);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // kind 16 means target is a QuotesLoadTask whose page receives the ad; any other kind
        // means target is a StatusSaverActivity.
        switch (kind) {
            case 16: {
                QuotesPage page = ((QuotesLoadTask) (this.target)).page;

                if (page.isFinishing()) {
                    return;
                }
                // adType is 1 for a native ad here, 3 in onLevelPlayAdLoaded and 2 in
                // onAdViewLoaded; the adapter copies it into layoutMode to pick the ad layout.
                page.adType = 1;
                // When the current screen name equals this string the ad is destroyed instead of
                // shown; otherwise it is handed to the adapter.
                if (AppState.currentScreen.equals("QuotesPage")) {
                    page.adManager.destroy();
                } else {
                    // adPending is set only while the page is visible; it stays as it was
                    // otherwise.
                    if (page.visible) AppState.adPending = true;
                    if (page.adapter != null) {
                        // loadingAd is set only when the list is scrolled to the top.
                        if (QuotesPage.isScrolledToTop(page)) {
                            page.adapter.loadingAd = true;
                            Log.d("kdjs", "0 visible");
                        }
                        page.adapter.layoutMode = page.adType;
                        page.adapter.nativeAd = page.adManager.nativeAd;
                        // Rebinding position 0 makes the adapter read the new layoutMode and ad
                        // there.
                        page.adapter.notifyItemChanged(0);
                    }
                }
                break;
            }
            default: {
                StatusSaverActivity activity = (StatusSaverActivity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                activity.adType = 1;
                // The status screen compares against its own name string; a match destroys the ad
                // and returns before adPending is touched.
                if (AppState.currentScreen.equals("statusSaver.StatusSaverActivity")) {
                    activity.adManager.destroy();
                    return;
                }
                if (activity.resumed) {
                    AppState.adPending = true;
                }
                // The activity shows the ad itself, after adType has been set above.
                activity.refreshNativeAd();
                break;
            }
        }
    }

    @Override
    public void onLevelPlayAdLoaded(LevelPlayNativeAd ad) {
        switch (kind) {
            case 16: {
                QuotesPage page = ((QuotesLoadTask) (this.target)).page;

                if (page.isFinishing()) {
                    return;
                }
                // Same flow as the native case, with adType 3 and the LevelPlay ad from the ad
                // manager.
                page.adType = 3;
                if (AppState.currentScreen.equals("QuotesPage")) {
                    page.adManager.destroy();
                } else {
                    if (page.visible) AppState.adPending = true;
                    if (page.adapter != null) {
                        Log.d("kdjs", "loadied");
                        if (QuotesPage.isScrolledToTop(page)) {
                            page.adapter.loadingAd = true;
                            Log.d("kdjs", "0 visible");
                        }
                        page.adapter.layoutMode = page.adType;
                        // The adapter receives the manager's LevelPlay ad object, not the ad
                        // argument of this callback.
                        page.adapter.levelPlayNativeAd = page.adManager.levelPlayAd;
                        page.adapter.notifyItemChanged(0);
                    }
                }
                break;
            }
            default: {
                StatusSaverActivity activity = (StatusSaverActivity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                activity.adType = 3;
                if (AppState.currentScreen.equals("statusSaver.StatusSaverActivity")) {
                    activity.adManager.destroy();
                    return;
                }
                if (activity.resumed) {
                    AppState.adPending = true;
                }
                activity.refreshNativeAd();
                break;
            }
        }
    }

    @Override
    public void onAdViewLoaded(View view) {
        switch (kind) {
            case 16: {
                QuotesPage page = ((QuotesLoadTask) (this.target)).page;

                if (page.isFinishing()) {
                    return;
                }
                page.adType = 2;
                if (AppState.currentScreen.equals("QuotesPage")) {
                    // removeAllViews on the parent detaches this view, along with any siblings,
                    // before the manager is destroyed.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeAllViews();
                    }
                    page.adManager.destroy();
                } else {
                    if (page.visible) AppState.adPending = true;
                    if (page.adapter != null) {
                        if (QuotesPage.isScrolledToTop(page)) {
                            page.adapter.loadingAd = true;
                            Log.d("kdjs", "0 visible");
                        }
                        page.adapter.layoutMode = page.adType;
                        // The adapter gets the manager's view, not the view argument of this
                        // callback.
                        page.adapter.adView = page.adManager.getView();
                        page.adapter.notifyItemChanged(0);
                    }
                }
                break;
            }
            default: {
                StatusSaverActivity activity = (StatusSaverActivity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                activity.adType = 2;
                if (AppState.currentScreen.equals("statusSaver.StatusSaverActivity")) {
                    // Same detach as in the quotes branch, then the ad is destroyed and the method
                    // returns.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeAllViews();
                    }
                    activity.adManager.destroy();
                    return;
                }
                if (activity.resumed) {
                    AppState.adPending = true;
                }
                activity.refreshNativeAd();
                break;
            }
        }
    }

    public LottieResult parseComposition(Context context, String url, InputStream stream, String contentType,
            String cacheKey) throws IOException {
        // A missing content type is treated as JSON, which leaves the url extension to decide the
        // format.
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean isZip = contentType.contains("application/zip");
        NetworkCache cache = (NetworkCache) this.target;
        FileExtension format;
        LottieResult result;
        // The part of url before the first "?" is checked, so "anim.lottie?v=2" still counts as
        // ZIP. Any zip type or a .lottie path selects ZIP; otherwise a gzip type or a .tgs path
        // selects GZIP; everything else is parsed as JSON.
        if (!isZip && !contentType.contains("application/x-zip")
                && !contentType.contains("application/x-zip-compressed")
                && !url.split("\\?")[0].endsWith(".lottie")) {
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip")
                    && !url.split("\\?")[0].endsWith(".tgs")) {
                Logger.trace();
                format = FileExtension.JSON;
                if (cacheKey != null) {
                    // With a cacheKey, the stream is first written to a cache file and parsed from
                    // that file, with url as the composition key; without one, the stream is
                    // parsed directly and nothing is cached.
                    File file = cache.writeTempCacheFile(url, stream, format);
                    result = LottieCompositionFactory.fromJsonStream(new FileInputStream(file.getAbsolutePath()), url);
                } else {
                    result = LottieCompositionFactory.fromJsonStream(stream, null);
                }
            } else {
                Logger.trace();
                format = FileExtension.GZIP;
                if (cacheKey != null) {
                    File file = cache.writeTempCacheFile(url, stream, format);
                    // The cache file holds the still compressed bytes, so the gzip stream wraps
                    // the file stream.
                    result = LottieCompositionFactory.fromJsonStream(new GZIPInputStream(new FileInputStream(file)), url);
                } else {
                    result = LottieCompositionFactory.fromJsonStream(new GZIPInputStream(stream), null);
                }
            }
        } else {
            Logger.trace();
            format = FileExtension.ZIP;
            if (cacheKey != null) {
                File file = cache.writeTempCacheFile(url, stream, format);
                // The same holds for ZIP: the raw archive bytes are cached and unzipped while
                // parsing.
                result = LottieCompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = LottieCompositionFactory.fromZipStream(context, new ZipInputStream(stream), null);
            }
        }
        // A successful parse turns the temporary cache file into the final one
        if (cacheKey != null && result.value != null) {
            String fileName = NetworkCache.filenameForUrl(url, format, true);
            File tempFile = new File(cache.parentDir(), fileName);
            // Removing ".temp" from the absolute path gives the final cache file name; every
            // occurrence in the path is removed, not only the one in the file name.
            String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = tempFile.renameTo(finalFile);
            finalFile.toString();
            Logger.trace();
            if (!renamed) {
                // A failed rename is only logged, and the parsed result is returned anyway.
                Logger.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to "
                        + finalFile.getAbsolutePath() + ".");
            }
        }
        // When parsing failed, result.value is null and no rename is tried, so the cache file
        // keeps its temporary name.
        return result;
    }

    /**
     * Skips up to total bytes and returns how many were really skipped; a negative request skips
     * nothing. If 10 bytes are requested and only 4 remain, the result is 4.
     */
    @Override
    public long skip(long total) throws IOException {
        if (total < 0) {
            return 0;
        }

        long remaining = total;

        while (remaining > 0) {
            // InputStream.skip may return 0 before the end; a single read then tells the end (-1)
            // apart from a stall, and a byte that is read counts as one skipped. For 10 requested,
            // skips of 6 and then 0 followed by a read leave 3 remaining.
            long skipped = ((InputStream) this.target).skip(remaining);

            if (skipped > 0) {
                remaining -= skipped;
            } else if (((InputStream) this.target).read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        return total - remaining;
    }

    public void checkSessionTimeout() {
        SessionManager manager = (SessionManager) this.target;
        // Runs on the manager's worker thread only, and every later step reads and writes the
        // manager's prefs.
        manager.checkOnWorkerThread();
        SessionPrefs prefs = manager.prefs();
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            // The flag is set before the foreground check, so a process in the background keeps it
            // set and recordActivity starts the session at the next recorded activity.
            manager.prefs().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
                    new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills the info object for this process; only IMPORTANCE_FOREGROUND
            // starts the session now.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance
                    == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                manager.logs().verbose.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    public void recordActivity(long time) {
        SessionManager manager = (SessionManager) this.target;
        manager.checkOnWorkerThread();
        manager.checkInitialized();
        // The timeout check uses the new time and runs before that time is stored as
        // lastActiveTime below.
        if (manager.prefs().isSessionTimedOut(time)) {
            manager.prefs().startNewSession.set(true);
            ((MeasurementHost) manager.owner).appState().onNewSession();
        }
        manager.prefs().lastActiveTime.set(time);
        // The flag may also be left over from checkSessionTimeout or from an earlier startSession
        // that ran while the host was disabled, so a pending start runs here.
        if (manager.prefs().startNewSession.get()) {
            startSession(time);
        }
    }

    /**
     * Does nothing while the host is disabled, and the start flag then stays set. The session id
     * is time in whole seconds: 1234567 ms gives 1234.
     */
    public void startSession(long time) {
        SessionManager manager = (SessionManager) this.target;
        manager.checkOnWorkerThread();
        MeasurementHost host = (MeasurementHost) manager.owner;
        if (host.isEnabled()) {
            manager.prefs().lastActiveTime.set(time);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            manager.logs().verbose.logOne(Long.valueOf(elapsedRealtime), "Session started, time");
            long sessionId = time / 1000L;
            String origin = "auto";
            // The session id is stored as the "_sid" user property with origin "auto" before the
            // session start event "_s" is logged with the same id.
            manager.analytics().setUserProperty(time, Long.valueOf(sessionId), origin, "_sid");
            manager.prefs().sessionId.set(sessionId);
            // The flag is cleared only after the new id is stored, so a pending start is not lost
            // if an earlier step throws.
            manager.prefs().startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            manager.analytics().logEvent(origin, "_s", time, bundle);
            String rollouts = manager.prefs().featureRollouts.get();
            // TextUtils.isEmpty is true for null as well as empty, so the "_ssr" event is logged
            // only when rollouts holds text.
            if (!TextUtils.isEmpty(rollouts)) {
                Bundle rolloutsBundle = new Bundle();
                rolloutsBundle.putString("_ffr", rollouts);
                manager.analytics().logEvent(origin, "_ssr", time, rolloutsBundle);
            }
        }
    }
}

/*
 * Shows a restart notice, or for type 1 copies the app's stored locale choice into the framework
 * locale manager the first time it runs on API 33 or later. The enabled state of the
 * AppLocalesMetadataHolderService component serves as a persisted marker: the sync runs only while
 * it is not enabled, and enabling it afterwards stops later runs from repeating the sync. Every
 * type 1 run records the check in AppCompatDelegate.sIsFrameworkSyncChecked, whatever the API
 * level.
 */
package app.dialogs;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.AppCompatDelegateApi24Impl;
import androidx.appcompat.app.AppCompatDelegateApi33Impl;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppLocalesStorageHelper;
import androidx.core.os.LocaleListCompat;
import androidx.core.os.LocaleListPlatformWrapper;

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Runs one action picked by type: 0 shows the restart toast, 1 syncs app locales with the
 * system; any other type does nothing.
 */
public final class LocaleSetupTask implements Runnable {

    public final int type;
    public final Context context;
    public LocaleSetupTask(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Context context = this.context;
                // The toast text is resolved through the passed context, so it follows that
                // context's current configuration.
                AppUtils.showToast(context, context.getString(R.string.restart_toast), true);
                return;
            }

            case 1: {
                // On API 33+, hands the stored app locales to the system locale manager once.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    Context context = this.context;
                    ComponentName holderService = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Any state other than explicitly enabled, including the default state, counts
                    // as not yet synced.
                    if (context.getPackageManager().getComponentEnabledSetting(holderService) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListCompat appLocales;
                        resolveLocales:
                        {
                            if (sdkInt >= 33) {
                                // Looks for a live activity delegate through which to reach the
                                // framework LocaleManager; delegates are held by weak reference,
                                // so cleared entries and delegates without a context are skipped.
                                ArraySet delegates = AppCompatDelegate.sActivityDelegates;
                                Iterator iterator = delegates.iterator();
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((AppCompatDelegateImpl) delegate).mContext;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    // The first live delegate with a context decides the result:
                                    // if its locale service is null, the loop stops and the empty
                                    // list is used instead of trying another delegate.
                                    if (localeManager != null) {
                                        LocaleList localeList = AppCompatDelegateApi33Impl.localeManagerGetApplicationLocales(localeManager);
                                        appLocales = new LocaleListCompat(new LocaleListPlatformWrapper(localeList));
                                        break resolveLocales;
                                    }
                                    break;
                                }
                                // Reached when no live delegate exists or its locale service is
                                // null; an empty list means no framework app locales were read.
                                appLocales = LocaleListCompat.sEmptyLocaleList;
                            } else {
                                appLocales = AppCompatDelegate.sRequestedAppLocales;
                                if (appLocales == null) {
                                    appLocales = LocaleListCompat.sEmptyLocaleList;
                                }
                            }
                        }
                        // Stored tags are pushed only when the framework list is empty, so locales
                        // already set at the system level are not overwritten.
                        if (appLocales.mImpl.isEmpty()) {
                            String storedTags = AppLocalesStorageHelper.readLocales(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                AppCompatDelegateApi33Impl.localeManagerSetApplicationLocales(localeManager, AppCompatDelegateApi24Impl.localeListForLanguageTags(storedTags));
                            }
                        }
                        // The marker is enabled even when nothing was copied, and DONT_KILL_APP
                        // keeps the running process alive while the component state changes.
                        context.getPackageManager().setComponentEnabledSetting(holderService, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Also set below API 33, so the check counts as done there without any framework
                // sync taking place.
                AppCompatDelegate.sIsFrameworkSyncChecked = true;
                return;
            }
        }
    }
}

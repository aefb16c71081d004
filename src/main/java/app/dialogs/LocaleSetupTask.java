package app.dialogs;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import g.D_2;
import g.p_2;
import g.q_2;
import g.s_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import E.h;
import M.l_2;
import M.o_2;

/**
 * Runs one action picked by type: 0 shows a toast, 1 syncs app locales with the system, 2 queues
 * type 3 on a background thread, and any other value runs the default case.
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
                AppUtils.showToast(context, context.getString(2131951956), true);
                return;
            }

            case 1: {
                // On API 33+, hands the stored app locales to the system locale manager once.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    Context context = this.context;
                    ComponentName holderService = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // A value of 1 means the component is already enabled. That marks the sync as
                    // done, so this case does the work at most once.
                    if (context.getPackageManager().getComponentEnabledSetting(holderService) != 1) {
                        l_2 appLocales;
                        resolveLocales:
                        {
                            if (sdkInt >= 33) {
                                s.f_2 delegates = s_2.g_3;
                                s.a_2 iterator = new s.a_2(delegates);
                                // Walks the weakly held delegates and skips cleared references and
                                // those with no context. Only the first delegate that has a
                                // context is asked for the locale service; if that service is
                                // null, the loop stops.
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        s_2 delegate = (s_2) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((D_2) delegate).k;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList localeList = q_2.a(localeManager);
                                        appLocales = new l_2(new o_2(localeList));
                                        break resolveLocales;
                                    }
                                    break;
                                }
                                appLocales = l_2.b;
                            } else {
                                appLocales = s_2.c;
                                if (appLocales == null) {
                                    appLocales = l_2.b;
                                }
                            }
                        }
                        // Stored tags are written only when the system holds no app locales. A
                        // locale already set through the system is never overwritten.
                        if (appLocales.a.isEmpty()) {
                            String storedTags = h.e(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                q_2.b(localeManager, p_2.a(storedTags));
                            }
                        }
                        // The flags are ENABLED and DONT_KILL_APP, so the process keeps running
                        // after this once-only marker is set.
                        context.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
                    }
                }
                // Set on every path through this case, including below API 33 and when the sync
                // was already done.
                s_2.f_3 = true;
                return;
            }
        }
    }
}

/*
 * Dispatches on kind to one of several unrelated deferred jobs, using a target, a payload and an
 * extra. The jobs are filling a saved-images grid, restarting a notification worker thread,
 * finishing reading-page setup, posting a status notification, loading a rounded image with Glide,
 * handling an intent for a messaging service, and logging a personalization assignment. Each
 * branch casts the three objects to the types it expects, so the creator must pair kind with
 * matching arguments, or run throws ClassCastException. Kinds 5 to 18 and 20 also reach the
 * default branch.
 */
package app.screens;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AppState;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import app.dialogs.AppUtils;
import app.gallery.FeedAdapter;
import app.gallery.MediaAdapter;
import app.gallery.StatusGridAdapter;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import com.google.firebase.inject.Provider;
import app.messaging.StatusNotificationTask;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigPictureStyle;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.remoteconfig.internal.Personalization;
import com.google.firebase.remoteconfig.internal.PersonalizationState;
import callbacks.StatelessCallback;
import app.tasks.NotificationSource;
import com.bumptech.glide.util.Preconditions;
import com.google.firebase.messaging.EnhancedIntentService;

import attitude.status.hindi.attitudestatushindishayari.FirebaseMessagingclass;
import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.ReadingPage;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.measurement.PairCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/** Runs one of several deferred actions, chosen by {@code kind}. */
public final class TaskRunner implements Runnable {

    /**
     * The meaning of payload, extra and target depends entirely on kind. They are set once in a
     * constructor and never change.
     */
    public final Object payload, extra;
    public final Object target;
    public final int kind;

    /**
     * This is the shortcut for the notification branch: kind 3, the context as target, the status
     * text as payload and the image file path as extra.
     */
    public TaskRunner(NotificationSource source, Context context, String status, String imagePath) {
        this.kind = 3;
        this.target = context;
        this.payload = status;
        this.extra = imagePath;
    }

    /**
     * Kind selects the branch in run(). Any value outside 0 to 20 falls to the default
     * personalization branch, which expects a Personalization target.
     */
    public TaskRunner(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        StatusGridAdapter statusGridAdapter;
        switch (this.kind) {
            case 0: {
                final SavedImagesFragment fragment = (SavedImagesFragment) this.target;
                final RecyclerView view = (RecyclerView) this.extra;

                // A null extra skips this kind entirely. payload must be the list given to
                // StatusGridAdapter, and the fragment's activity is passed as its context.
                if (view != null) {
                    view.setLayoutManager(new GridLayoutManager(2));
                    statusGridAdapter = new StatusGridAdapter(fragment.getActivity(), (ArrayList) this.payload);
                    view.setAdapter(statusGridAdapter);
                }
                break;
            }
            case 1: {
                FirebaseMessagingclass service = (FirebaseMessagingclass) this.target;
                Context applicationContext = service.getApplicationContext();
                Thread previous = service.workerThread;
                // A live worker is interrupted before its reference is replaced. Interrupt only
                // requests a stop, so the old thread may still finish while the new one starts.
                if (previous != null && previous.isAlive()) {
                    service.workerThread.interrupt();
                }
                (service.workerThread = new Thread(new StatusNotificationTask(service, applicationContext,
                        (String) this.extra, (String) this.payload))).start();
                break;
            }
            case 2: {
                ReadingPage page = (ReadingPage) this.target;
                // The progress bar hides and the list shows even when the layout has no
                // bannerView. Only the adapter, the permission request, the timer and the ad load
                // depend on it.
                page.progressBar.setVisibility(View.GONE);
                page.recyclerView.setVisibility(View.VISIBLE);
                if (page.getSupportActionBar() != null) {
                    page.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    page.setTitle(page.getIntent().getStringExtra("name"));
                }
                if (page.findViewById(R.id.bannerView) != null) {

                    page.recyclerView.setLayoutManager(new LinearLayoutManager(1));
                    // Adapter placement matches ReadingPageLoader, which posts (page,
                    // colorAdapter, adapter, 2): the MediaAdapter arrives as payload and the
                    // FeedAdapter as extra.
                    FeedAdapter feedAdapter = (FeedAdapter) this.extra;
                    NativeAdManager nativeAdManager = page.adManager;
                    // readingColorEnabled chooses between the two adapters. In the FeedAdapter path, any
                    // native ad the manager already holds is handed over before attaching.
                    if (AppUtils.readingColorEnabled) {
                        MediaAdapter mediaAdapter = (MediaAdapter) this.payload;
                        // A null adapter for the active mode leaves the list without an adapter,
                        // though the rest of setup still runs.
                        if (mediaAdapter != null) {
                            page.recyclerView.setAdapter(mediaAdapter);
                        }

                    } else if (feedAdapter != null) {
                        NativeAd admobNative = nativeAdManager.nativeAd;
                        if (admobNative != null) {
                            feedAdapter.nativeAd = admobNative;
                        }
                        LevelPlayNativeAd ironSourceNative = nativeAdManager.levelPlayAd;
                        if (ironSourceNative != null) {
                            feedAdapter.levelPlayNativeAd = ironSourceNative;
                        }
                        // The layout mode is copied from page.adType before attaching, so the
                        // adapter sees it from the first bind.
                        feedAdapter.layoutMode = page.adType;
                        page.recyclerView.setAdapter(feedAdapter);
                    }

                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // devices skip the request, as do sessions where it was granted or notificationDeniedCount
                    // is nonzero.
                    if (AppUtils.notificationsAllowed || AppUtils.notificationDeniedCount != 0 || Build.VERSION.SDK_INT < 33) {
                    } else {
                        page.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                    // The timer is created only when either static field is null, so reopening the
                    // page does not restart a running timer. The Handler binds to the current
                    // thread's looper, here the main one, and fires after 60000 ms, one minute.
                    if (AppState.readingTimerHandler == null ||

                            AppState.readingTimer == null) {
                        AppState.readingTimerHandler = new Handler();

                        AppState.readingTimer = new StatelessCallback(2);
                        AppState.readingTimerHandler.postDelayed(AppState.readingTimer, 60000);
                    }

                    // This runs after the adapter is attached and also in colour mode, where
                    // feedAdapter may be null.
                    nativeAdManager.load(page, new PairCallback(18, page, feedAdapter, false), 1);

                }
                break;
            }
            case 3: {
                Context context = (Context) this.target;
                String name = (String) this.payload;
                String imagePath = (String) this.extra;
                // Thanks to SINGLE_TOP, an existing Home at the top of the stack receives the
                // intent instead of a new copy being stacked. The status text travels as the
                // "status" extra.
                Intent launchIntent = new Intent(context, Home.class);

                launchIntent.putExtra("status", name);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent launchPendingIntent;
                // Both paths use request code 101 with the same target, so repeated notifications
                // share one PendingIntent identity.
                if (Build.VERSION.SDK_INT >= 23) {

                    launchPendingIntent = PendingIntent.getActivity(context, 101, launchIntent, 1275068416);
                } else {
                    launchPendingIntent = PendingIntent.getActivity(context, 101, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "attitude status");

                // Fields are set directly on the builder rather than through setters. The priority
                // set here is overwritten on API 24 and newer.
                builder.mNotification.icon = R.drawable.notificationa;
                builder.alertMode = 2;
                builder.setAutoCancel(true);
                builder.mPriority = 1;
                builder.mContentIntent = launchPendingIntent;

                BigPictureStyle style = new BigPictureStyle(1);
                IconCompat icon = null;
                // decodeFile returns null for a missing or undecodable file. The style then keeps
                // a null picture, and the notification is still posted.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

                if (bitmap != null) {
                    icon = new IconCompat(1);
                    icon.mObj1 = bitmap;
                }

                style.mPicture = icon;
                builder.setStyle(style);

                if (Build.VERSION.SDK_INT >= 24) {
                    builder.mPriority = 5;
                }

                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, builder.build());

                break;
            }
            case 4: {
                SplashFragment splashFragment = (SplashFragment) this.target;

                FragmentActivity activity = splashFragment.getActivity();
                // This throws if the fragment has no activity, either before attachment or after
                // destruction, which stops the load before Glide is touched.
                Preconditions.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // Getting the RequestManager for the activity ties the image load to that
                // activity's lifecycle.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.get(activity).requestManagerRetriever.get(activity);
                com.bumptech.glide.RequestBuilder request = new com.bumptech.glide.RequestBuilder(requestManager.glide, requestManager,
                        Drawable.class, requestManager.context).load((RoundedBitmapDrawable) this.payload);

                DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
                // extra must be a view containing R.id.ivImage. The circular drawable in payload
                // is loaded into it with the NONE cache strategy.
                View itemView = (View) extra;
                request.apply(new RequestOptions().diskCacheStrategy(strategy))
                        .into((ImageView) itemView.findViewById(R.id.ivImage));

                break;
            }
            case 19: {
                Intent intent = (Intent) this.payload;
                TaskCompletionSource completion = (TaskCompletionSource) this.extra;
                EnhancedIntentService worker = (EnhancedIntentService) this.target;
                // The finally block completes the task even when handleIntent throws, so anything
                // waiting on it is released. The exception still propagates afterwards.
                try {
                    worker.handleIntent(intent);
                } finally {
                    completion.setResult(null);
                }
                break;
            }
            default: {
                Personalization personalizer = (Personalization) this.target;
                String armKey = (String) this.payload;
                ConfigContainer snapshot = (ConfigContainer) this.extra;
                PersonalizationState state = personalizer.state;
                // Nothing is logged without an analytics connector, with empty personalization
                // metadata or config values, with no arm for armKey, or with an empty choiceId.
                AnalyticsConnector eventLogger = (AnalyticsConnector) ((Provider) state.analyticsConnector).get();
                if (eventLogger == null) {
                    return;
                }
                JSONObject personalization = snapshot.personalizationMetadata;
                if (personalization.length() < 1) {
                    return;
                }
                JSONObject values = snapshot.configsJson;
                if (values.length() < 1) {
                    return;
                }
                JSONObject arm = personalization.optJSONObject(armKey);
                if (arm == null) {
                    return;
                }
                String choiceId = arm.optString("choiceId");
                if (choiceId.isEmpty()) {
                    return;
                }
                // The check and the put share one lock, so concurrent runs log a given choiceId
                // for an armKey at most once. A different choiceId for the same key replaces the
                // stored one and is logged again.
                synchronized (((Map) state.loggedChoiceIds)) {
                    if (choiceId.equals(((Map) state.loggedChoiceIds).get(armKey))) {
                        return;
                    }
                    ((Map) state.loggedChoiceIds).put(armKey, choiceId);
                }

                Bundle bundle = new Bundle();
                bundle.putString("arm_key", armKey);
                // optString gives an empty string when armKey has no config value, and armIndex
                // falls back to -1 when absent.
                bundle.putString("arm_value", values.optString(armKey));
                bundle.putString("personalization_id", arm.optString("personalizationId"));

                bundle.putInt("arm_index", arm.optInt("armIndex", -1));
                bundle.putString("group", arm.optString("group"));
                AnalyticsConnectorImpl loggerImpl = (AnalyticsConnectorImpl) eventLogger;
                // Two events go out under "fp": the assignment details first, then "_fpc" carrying
                // only the choiceId as "_fpid".
                loggerImpl.logEvent("fp", bundle, "personalization_assignment");
                Bundle bundle2 = new Bundle();
                bundle2.putString("_fpid", choiceId);
                loggerImpl.logEvent("fp", bundle2, "_fpc");
                return;
            }
        }
    }
}

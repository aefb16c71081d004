/*
 * Runnable that performs one Home startup step, chosen by step. The default step shows the loading
 * screen, turns on analytics, loads Remote Config defaults from XML and sets a one-day fetch
 * interval. It then fetches and activates the config and reports to ConfigFetchListener, and
 * meanwhile shows the connection screen on first run or calls runInBackground. Step 0 copies
 * Remote Config flags into AppState and posts a StartupTask to the UI thread, either to load an
 * app-open ad or to set up views. Step 1 loads statuses when storage access is granted and posts a
 * StatusListUpdater with the result.
 */
package app.screens;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.R;

import com.google.android.gms.internal.ads.StoragePermissions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.FetchContinuation;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import analytics.AppState;
import app.listeners.ConfigFetchListener;
import app.gallery2.StatusStorage;

public final class StartupLoader implements Runnable {
    public final Home home;
    public final int step;

    public StartupLoader(Home activity, int step) {
        this.step = step;
        this.home = activity;
    }

    @Override
    public void run() {
        Home activity = this.home;
        switch (step) {
            case 0:
                // The saver flags and titles are copied from the active Remote Config values into
                // static AppState fields before the finishing check, so they are set even when the
                // activity is closing.
                AppState.statusSaverEnabled = FirebaseRemoteConfig.getInstance().getBoolean("status_saver_enabled");
                AppState.useCustomTitle = FirebaseRemoteConfig.getInstance().getBoolean("use_whats_status_name");
                AppState.hindiTitle = FirebaseRemoteConfig.getInstance().getString("status_saver_txt_hi");
                AppState.defaultTitle = FirebaseRemoteConfig.getInstance().getString("status_saver_txt_eng");

                // Each isFinishing check stops UI work from being posted to a closing activity,
                // and the step then returns with no view setup.
                if (activity.isFinishing()) return;

                boolean showSplash = false;
                // The splash ad path needs both app_open_enabled and app_open_splash, and then the
                // stored "used" preference. That preference is false when absent, so a first
                // launch takes the plain setup path.
                if (FirebaseRemoteConfig.getInstance().getBoolean("app_open_enabled") && FirebaseRemoteConfig.getInstance().getBoolean("app_open_splash")) {
                    showSplash = AppState.getPreferences(activity.getApplicationContext())
                            .getBoolean("used", false);
                }

                if (showSplash) {
                    // A missing ConnectivityManager counts the same as having no network.
                    ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;

                    // Also requires an available network, and adShown still false for this
                    // process.
                    if (info != null && info.isAvailable() && !AppState.adShown) {
                        if (activity.isFinishing()) return;
                        // Mobile ads initialization starts first. Then StartupTask mode 0 loads
                        // the app-open ad and starts the mode 1 wait timer on the UI thread.
                        Home.initMobileAds(activity);
                        activity.runOnUiThread(new StartupTask(this, 0));
                        return;
                    }
                }

                if (activity.isFinishing()) return;
                // Any failed condition ends here with StartupTask mode 1, which calls
                // Home.setupViews.
                activity.runOnUiThread(new StartupTask(this, 1));
                return;

            case 1:
                // Thread.sleep below blocks the calling thread for 500 ms, and the results are
                // handed to the UI thread with runOnUiThread.
                StatusStorage helper = StatusStorage.getInstance();
                int sdk = Build.VERSION.SDK_INT;
                // && binds tighter than ||. The test reads: API >= 23 and (API <= 29 with StoragePermissions.checkReadStorage ==
                // 0, or scopedGranted, or legacyAccess). On API 22 and below it is
                // always false.
                if (sdk >= 23 && (sdk <= 29 && StoragePermissions.checkReadStorage(activity) == 0 || helper.scopedGranted || helper.businessScopedGranted)) {
                    // getAllStatuses fills itemList on this thread, and StatusListUpdater mode 1
                    // then shows the list on the UI thread.
                    activity.itemList = StatusStorage.getAllStatuses(activity);
                    try {
                        // An interrupt during the pause is swallowed and the step goes on.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                    }
                    if (!activity.isFinishing()) {
                        activity.runOnUiThread(new StatusListUpdater(this, 1));
                    }
                    return;
                }
                // Without storage access, StatusListUpdater mode 0 runs on the UI thread and
                // itemList is left untouched.
                activity.runOnUiThread(new StatusListUpdater(this, 0));
                return;

            default:
                // The default step calls setContentView directly, so it must run on the UI thread.
                if (!activity.isFinishing()) {
                    activity.setContentView(R.layout.loading);
                    // is_first_time defaults to true when the preference is absent, so a fresh
                    // install gets the connection screen below.
                    boolean isFirst = AppState.getPreferences(activity.getApplicationContext())
                            .getBoolean("is_first_time", true);
                    // DirectExecutor runs each continuation on the thread that completed the
                    // previous task.
                    com.google.firebase.concurrent.DirectExecutor directExecutor = com.google.firebase.concurrent.DirectExecutor.INSTANCE;

                    // Enable analytics collection
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                    com.google.android.gms.internal.measurement.MeasurementClient measurement = analytics.client;
                    // Analytics data collection is turned on by queuing a set-collection-enabled
                    // call on the measurement client.
                    measurement.execute(new com.google.android.gms.internal.measurement.SetCollectionEnabledCall(measurement, Boolean.TRUE, 0));

                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings settingsBuilder = new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings();
                    // 86400 seconds is one day. The value is copied into the settings object that
                    // SetConfigSettingsCall applies below.
                    settingsBuilder.minimumFetchIntervalInSeconds = 86400L;
                    com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings settings = new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings();
                    settings.minimumFetchIntervalInSeconds = settingsBuilder.minimumFetchIntervalInSeconds;

                    // Read the default values from the bundled XML resource
                    Context context = remoteConfig.context;
                    // The defaults map is filled from remote_config_defaults before it is turned
                    // into a config container.
                    HashMap<String, String> defaults = new HashMap<>();
                    try {
                        Resources resources = context.getResources();
                        if (resources == null) {
                            Log.e("FirebaseRemoteConfig",
                                    "Could not find the resources of the current context while trying to set defaults from an XML.");
                        } else {
                            XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                            int eventType = xml.getEventType();
                            String value = null;
                            String tagName = null;
                            String key = null;
                            // The loop is a small state machine. For
                            // <entry><key>a</key><value>b</value></entry>, the text events set key
                            // to "a" and value to "b", and the closing entry tag stores a→b and
                            // resets both.
                            for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                                if (eventType == XmlPullParser.START_TAG) {
                                    tagName = xml.getName();
                                } else if (eventType == XmlPullParser.END_TAG) {
                                    if (xml.getName().equals("entry")) {
                                        // An entry missing its key or its value is dropped with a
                                        // warning. A repeated key replaces the earlier value in
                                        // the map.
                                        if (key != null && value != null) {
                                            defaults.put(key, value);
                                        } else {
                                            Log.w("FirebaseRemoteConfig",
                                                    "An entry in the defaults XML has an invalid key and/or value tag.");
                                        }
                                        // Both are reset so the next entry cannot reuse a key or
                                        // value from this one.
                                        value = null;
                                        key = null;
                                    }
                                    // tagName is cleared on every end tag, so text between tags is
                                    // not assigned to the last key or value.
                                    tagName = null;
                                } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                                    if (tagName.equals("key")) {
                                        key = xml.getText();
                                    } else if (tagName.equals("value")) {
                                        value = xml.getText();
                                    } else {
                                        Log.w("FirebaseRemoteConfig",
                                                "Encountered an unexpected tag while parsing the defaults XML.");
                                    }
                                }
                            }
                        }
                    } catch (XmlPullParserException | IOException e) {
                        // A parse error stops the reading, but the entries collected so far stay
                        // in defaults and are still applied.
                        Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                    }

                    // The labeled block lets a JSON failure skip writing the defaults to the cache
                    // while the rest of the step goes on.
                    applyDefaults:
                    {
                        ConfigContainer container;
                        try {
                            ConfigContainer.Builder containerBuilder = ConfigContainer.newBuilder();
                            containerBuilder.builderConfigsJson = new JSONObject(defaults);
                            container = containerBuilder.build();
                        } catch (JSONException e) {
                            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                            Tasks.forResult(null);
                            break applyDefaults;
                        }
                        // The defaults container is stored in defaultConfigsCache. Keys missing
                        // from the fetched config fall back to these values.
                        remoteConfig.defaultConfigsCache.put(container).onSuccessTask(directExecutor, new com.google.firebase.remoteconfig.NullResultContinuation(0));
                    }

                    Executor executor = remoteConfig.executor;
                    // The settings are applied on Remote Config's own executor. The returned task
                    // is not awaited before the fetch below starts.
                    Tasks.call(executor, new com.google.firebase.remoteconfig.SetConfigSettingsCall(2, remoteConfig, settings));

                    // Fetch and activate the remote values
                    ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
                    ConfigMetadataClient metadata = fetchHandler.frcMetadata;
                    // Uses the stored minimum fetch interval, or the handler's default when none is stored.
                    long interval = metadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
                    // The headers are copied, so adding the fetch-type header leaves
                    // fetchHandler.customHttpHeaders unchanged.
                    HashMap headers = new HashMap<>(fetchHandler.customHttpHeaders);
                    // The extra header marks this request as a base fetch, and only the copied map
                    // gets it.
                    headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                    Task task = fetchHandler.fetchedConfigsCache.get();
                    // The chain reads the cached fetched config, lets FetchContinuation fetch with
                    // the stored interval, and then activates the result. ConfigFetchListener is
                    // bound to the activity, so it is dropped when the activity stops, and it
                    // receives isFirst.
                    task.continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, interval, headers))
                            .onSuccessTask(directExecutor, new com.google.firebase.remoteconfig.NullResultContinuation(1))
                            .onSuccessTask(executor, new com.google.firebase.remoteconfig.ActivateContinuation(remoteConfig))
                            .addOnCompleteListener(activity, new ConfigFetchListener(activity, isFirst, 2));
                    // The fetch runs asynchronously. On first run the connection screen with its
                    // retry, exit and next buttons appears at once; otherwise runInBackground
                    // starts immediately.
                    if (isFirst) {
                        activity.setContentView(R.layout.connection_layout);
                        activity.findViewById(R.id.refresh_btn).setOnClickListener(new RetryClickListener(activity));
                        activity.findViewById(R.id.exit_btn).setOnClickListener(new HomeRestartListener(activity));
                        activity.findViewById(R.id.next_btn).setOnClickListener(new NextClickListener(activity));
                    } else {
                        activity.runInBackground();
                    }
                    return;
                }
                return;
        }
    }
}

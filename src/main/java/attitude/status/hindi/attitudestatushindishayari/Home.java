/*
 * Main activity that sets up the drawer, the bottom navigation and the shayari grid. While a
 * HomeLoadTask thread and a HomeTimer run, it hides the grid and shows a splash image and a
 * progress bar. onCreate only posts a StartupLoader, and setupViews, initAds and initMobileAds are
 * static helpers that take the activity as an argument. Ad state is shared with the
 * InterstitialManager singleton, which holds this activity through a WeakReference that onResume
 * re-points and releaseAds clears. The flags adsInitStarted, mobileAdsInitialized and
 * threadStarted keep their one-time steps to a single run per instance.
 */
package attitude.status.hindi.attitudestatushindishayari;

import locale.LocaleHelper;

import analytics.AppState;

import androidx.core.content.res.ResourcesCompat;

import app.compat.MultiHandler;

import androidx.core.content.ContextCompat;

import listeners.MenuItemListener;

import app.screens.AdInitListener;
import app.screens.HomeLoadTask;
import app.screens.HomeTimer;
import app.screens.InterstitialManager;
import app.screens.NativeAdManager;
import app.screens.QuoteDbHelper;
import app.screens.StartupLoader;

import androidx.activity.result.ActivityResultLauncher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverView;

import app.gallery.StatusAdapter;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.measurement.PairCallback;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ironsource.mediationsdk.IronSource;

import app.dialogs.AppUtils;

import app.gallery2.ResultCallback;

import androidx.appcompat.app.ActionBarDrawerToggle;

import fonts.HostCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import notifications.NotificationChannels;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, ResultCallback {
   public static final int DEFAULT_STATE = 0;
   public boolean adsInitStarted = false;
   public final NativeAdManager adManager = new NativeAdManager();
   public ArrayList itemList;
   public boolean isActive = true;
   public boolean bannerLoaded = false;
   public boolean isInterstitialPending = false;
   public boolean isResumed = false;
   public boolean configFetched = false;
   public boolean isSplashDone = false;
   public boolean adsInitTaskStarted = false;
   public boolean mobileAdsReady = false;
   public Thread loadingThread;
   public ProgressBar loadingBar;
   public boolean mobileAdsInitialized = false;
   public int adType = 2;
   public RecyclerView recyclerView;
   /**
    * Registered in a field initializer so registration happens during construction, before the
    * activity is started, which the activity result API requires. Results are routed to
    * MultiHandler.
    */
   public final ActivityResultLauncher resultLauncher = this.registerForActivityResult(new ActivityResultContracts(3), new MultiHandler(this, 18));
   public StatusAdapter contentAdapter;
   public long startTime = 0L;
   public ImageView splashImage;
   public CountDownTimer timer;
   public boolean threadStarted = false;

   /**
    * Reports whether adapter position 1 lies inside the visible range of the grid. For example,
    * first 0 and last 3 gives true through the strict-between check, and first 2 and last 5 gives
    * false. It returns false when the view or its layout manager is absent.
    */
   public static boolean isFirstItemVisible(Home home) {
      View listView = home.findViewById(R.id.rvShayari);
      boolean visible = false;
      if (listView != null) {
         GridLayoutManager layoutManager = (GridLayoutManager)((RecyclerView)home.findViewById(R.id.rvShayari)).getLayoutManager();
         if (layoutManager != null) {
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            if (1 == firstPosition || 1 == lastPosition) {
               return true;
            }

            if (1 > firstPosition && 1 < lastPosition) {
               return true;
            }
         }
      }

      return visible;
   }

   /**
    * Runs once per activity, guarded by adsInitStarted. A second call only logs and returns.
    */
   public static void initAds(Home home) {
      Log.d("HomeLogs", "init ads called");
      if (home.adsInitStarted) {
         Log.d("HomeLogs", "alredy init ads returned");
      } else {
         home.adsInitStarted = true;
         // The native ad is requested only when no interstitial is pending. The interstitial setup
         // below still runs either way.
         if (!home.isInterstitialPending) {
            HostCallback callback = new HostCallback(home, 16);
            home.adManager.load(home, callback, 0);
         }

         Log.d("HomeLogs", "full init");
         InterstitialManager interstitialManager = InterstitialManager.getInstance();
         // The old reference is cleared before the new one is set, so the singleton never points
         // at a previous Home. A WeakReference does not stop this activity from being garbage
         // collected.
         Reference activityRef = interstitialManager.activityRef;
         if (activityRef != null) {
            activityRef.clear();
            interstitialManager.activityRef = null;
         }

         interstitialManager.activityRef = new WeakReference(home);
         interstitialManager.initTime = System.currentTimeMillis();
         // Pacing values come from Remote Config and are narrowed from long to int before
         // loadNextAd starts fetching with them.
         interstitialManager.minIntervalMs = (int)FirebaseRemoteConfig.getInstance().getLong("int_delay");
         FirebaseRemoteConfig.getInstance().getLong("engage_int_delay");
         interstitialManager.useCurrentEngage = FirebaseRemoteConfig.getInstance().getBoolean("use_current_engage");
         interstitialManager.showLoading = FirebaseRemoteConfig.getInstance().getBoolean("ad_showing_dialog_enabled");
         interstitialManager.minShowCount = (int)FirebaseRemoteConfig.getInstance().getLong("first_int_gap");
         interstitialManager.firstIntDelay = (int)FirebaseRemoteConfig.getInstance().getLong("first_int_delay");
         FirebaseRemoteConfig.getInstance().getLong("full_gap");
         interstitialManager.loadNextAd();
      }
   }

   /**
    * The test-device configuration is applied before MobileAds.initialize, so it is in place for
    * the first requests. AdInitListener receives the initialization result for this activity.
    */
   public static void initMobileAds(Home home) {
      if (!home.mobileAdsInitialized) {
         home.mobileAdsInitialized = true;
         MobileAds.setRequestConfiguration((new RequestConfiguration.Builder()).setTestDeviceIds(Arrays.asList("DF1944050F90A20A09D3A38BCFB5216A", "B412B570AD110681A09B5F6ADDBC93D3", "06C419C6DA67B3C4F59661F0F66D7327", "337D22E61B24D3A377A0B877E2C2954B")).build());
         MobileAds.initialize(home, new AdInitListener(home));
      }
   }

   public static void setupViews(Home home) {
      home.setContentView(R.layout.activity_home);
      home.recyclerView = home.findViewById(R.id.rvShayari);
      home.splashImage = home.findViewById(R.id.image_splash);
      home.loadingBar = home.findViewById(R.id.loading);
      // Flags the content as ready in the shared AppState as soon as the layout is inflated.
      AppState.contentReady = true;
      BottomNavigationView bottomNavigation = home.findViewById(R.id.bottom_navigation);
      home.getWindow().setBackgroundDrawable(ResourcesCompat.getDrawable(home.getResources(), R.drawable.window_background, null));
      int sdkInt = Build.VERSION.SDK_INT;
      // NotificationChannel needs API 26. Both branches create the same channel, so it is created
      // on every device at API 26 or higher, whether or not the notification permission is
      // granted.
      if (sdkInt >= 33 && ContextCompat.checkSelfPermission(home, "android.permission.POST_NOTIFICATIONS") == 0) {
         NotificationChannel channel = NotificationChannels.create();
         NotificationChannels.configure(channel);
         ((NotificationManager)ContextCompat.getSystemService(home)).createNotificationChannel(channel);
      } else if (sdkInt >= 26) {
         NotificationChannel channel = NotificationChannels.create();
         NotificationChannels.configure(channel);
         ((NotificationManager)ContextCompat.getSystemService(home)).createNotificationChannel(channel);
      }

      DrawerLayout drawerLayout = home.findViewById(R.id.drawer_layout);
      drawerLayout.setBackgroundColor(home.getResources().getColor(R.color.white));
      NavigationView navigationView = home.findViewById(R.id.nav_view);
      // The drawer entry is removed based on AppState, while the bottom-navigation entry is
      // removed based on Remote Config, so the two can differ.
      if (!AppState.statusSaverEnabled) {
         navigationView.getMenu().removeItem(R.id.status_saver);
      }

      Toolbar toolbar = home.findViewById(R.id.toolbar);
      home.setSupportActionBar(toolbar);
      if (home.getSupportActionBar() != null) {
         home.getSupportActionBar().setTitle("");
      }

      ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(home, drawerLayout, toolbar);
      drawerLayout.addDrawerListener(drawerToggle);
      drawerToggle.syncState();
      navigationView.setNavigationItemSelectedListener(home);
      if (!FirebaseRemoteConfig.getInstance().getBoolean("status_saver_enabled")) {
         bottomNavigation.getMenu().removeItem(R.id.status_saver);
      } else {
         String title;
         // A custom title uses the Hindi text when the current language is "hi" and the default
         // text otherwise. Without a custom title, the string resource is used.
         if (AppState.useCustomTitle) {
            if (LocaleHelper.language.equals("hi")) {
               title = AppState.hindiTitle;
            } else {
               title = AppState.defaultTitle;
            }
         } else {
            title = home.getString(R.string.status_saver_title);
         }

         // Index 1 assumes the status saver is the second bottom-navigation item.
         bottomNavigation.getMenu().getItem(1).setTitle(title);
      }

      bottomNavigation.setOnItemSelectedListener(new MenuItemListener(home, 18));
      // startTime is handed to HomeLoadTask. The grid is set INVISIBLE (4) and the loader and
      // splash are set VISIBLE (0) until loading finishes.
      home.startTime = System.currentTimeMillis();
      home.recyclerView.setVisibility(4);
      home.loadingBar.setVisibility(0);
      home.splashImage.setVisibility(0);
      (new Thread(new HomeLoadTask(home, home.startTime, 0))).start();
      // Any earlier timer is cancelled first so that two HomeTimers never run at once.
      CountDownTimer previousTimer = home.timer;
      if (previousTimer != null) {
         previousTimer.cancel();
      }

      home.timer = new HomeTimer(home, 3, false);
      home.timer.start();
   }

   @Override
   public final void attachBaseContext(Context context) {
      // The base context is wrapped before it is attached, so resources load in the chosen locale.
      super.attachBaseContext(LocaleHelper.wrapContext(context));
   }

   /**
    * Returns 1 when the running package name equals "attitude.status.hindi." followed by the
    * package_suffix string. Otherwise it falls through to the literal comparisons.
    */
   public final int getAppVariant() {
      if ("attitude.status.hindi".equals("hindi_staus")) {
         return 0;
      } else {
         StringBuilder packageName = new StringBuilder("attitude.status.hindi.");
         packageName.append(this.getString(R.string.package_suffix));
         if (packageName.toString().equals(this.getPackageName())) {
            return 1;
         } else {
            return "attitude.status.hindi".equals("status") ? 2 : 3;
         }
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.home, menu);
      return true;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The StartupLoader is posted with zero delay, so it runs on this thread's looper after
      // onCreate returns rather than inside it.
      super.onCreate(savedInstanceState);
      (new Handler()).postDelayed(new StartupLoader(this, 2), 0L);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();

      // A failure in any step skips the steps after it, because the single catch swallows the
      // exception.
      try {
         (new QuoteDbHelper(this)).close();
         // Callbacks are removed only when both the handler and the runnable exist. Both are then
         // nulled so a later screen starts clean.
         if (AppState.readingTimerHandler != null && AppState.readingTimer != null) {
            AppState.readingTimerHandler.removeCallbacks(AppState.readingTimer);
            AppState.readingTimerHandler = null;
            AppState.readingTimer = null;
         }

         CountDownTimer currentTimer = this.timer;
         if (currentTimer != null) {
            currentTimer.cancel();
         }

         this.releaseAds();
      } catch (Exception ignored) {
      }
   }

   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      // Only in-app screens call incrementShownCount; external intents do not count toward interstitial
      // pacing.
      int itemId = item.getItemId();

      // Each branch either opens an in-app screen or fires an external intent.
      // ActivityNotFoundException is swallowed when no app handles the intent.
      if (itemId == R.id.status_saver) {
         this.startActivity(new Intent(this, StatusSaverActivity.class));
         InterstitialManager.getInstance().incrementShownCount();
      } else if (itemId == R.id.editor) {
         this.startActivity((new Intent(this, ImageEditor.class)).putExtra("from", 1));
         InterstitialManager.getInstance().incrementShownCount();
      } else if (itemId == R.id.share) {
         Intent shareIntent = new Intent("android.intent.action.SEND");
         shareIntent.setType("text/plain");
         shareIntent.putExtra("android.intent.extra.TEXT", "Best app for attitude status in hindi with emoji and stylish status. Also 10+ categories of shayari status.\n    Install the app now: https://play.google.com/store/apps/details?id=attitude.status.hindi.attitudestatushindi");

         try {
            this.startActivity(shareIntent);
         } catch (ActivityNotFoundException ignored) {
            // no app can handle the intent
         }
      } else if (itemId == R.id.rate) {
         Intent rateIntent = new Intent("android.intent.action.VIEW");
         rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=attitude.status.hindi.attitudestatushindi"));

         try {
            this.startActivity(rateIntent);
         } catch (ActivityNotFoundException ignored) {
         }
      } else if (itemId == R.id.contact) {
         Intent feedbackIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@developer.example", null));
         feedbackIntent.putExtra("android.intent.extra.SUBJECT", "Attitude status");
         feedbackIntent.putExtra("android.intent.extra.TEXT", "Attitude status feedback");

         try {
            this.startActivity(feedbackIntent);
         } catch (ActivityNotFoundException ignored) {
         }
      } else if (itemId == R.id.more_apps) {
         Intent moreAppsIntent = new Intent("android.intent.action.VIEW");
         moreAppsIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));

         try {
            this.startActivity(moreAppsIntent);
         } catch (ActivityNotFoundException ignored) {
         }
      } else if (itemId == R.id.creation) {
         // This branch catches every Exception, while the other branches catch only
         // ActivityNotFoundException.
         try {
            this.startActivity((new Intent(this, LikedSaved.class)).putExtra("position", 1));
            InterstitialManager.getInstance().incrementShownCount();
         } catch (Exception ignored) {
         }
      } else if (itemId == R.id.privacy_policy) {
         Intent policyIntent = new Intent("android.intent.action.VIEW");
         policyIntent.setData(Uri.parse("https://policy.example/privacy-policy.html"));

         try {
            this.startActivity(policyIntent);
         } catch (ActivityNotFoundException ignored) {
         }
      } else if (itemId == R.id.status_liked) {
         try {
            this.startActivity((new Intent(this, LikedSaved.class)).putExtra("position", 0));
            InterstitialManager.getInstance().incrementShownCount();
         } catch (ActivityNotFoundException ignored) {
         }
      } else if (itemId == R.id.licenses) {
         try {
            this.startActivity(new Intent(this, OssLicensesMenuActivity.class));
         } catch (ActivityNotFoundException ignored) {
         }
      } else if (itemId == R.id.language) {
         // The count is incremented before the activity starts, unlike the other branches.
         InterstitialManager.getInstance().incrementShownCount();
         this.startActivity(new Intent(this, LangugeActivity.class));
      }

      ((DrawerLayout)this.findViewById(R.id.drawer_layout)).closeDrawers();
      // Returning false tells NavigationView not to mark the item as selected, after the drawer
      // has been closed.
      return false;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The language option is handled here, and the item is still passed on to the superclass.
      if (item.getItemId() == R.id.language) {
         this.startActivity(new Intent(this, LangugeActivity.class));
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onPause() {
      super.onPause();
      // isResumed is set false so other code can tell the screen is no longer in the foreground.
      this.adManager.pause();
      this.isResumed = false;
   }

   @Override
   public final void onResult(int resultCode, Intent data) {
      // Code 14 starts the one-time loading thread, and code 15 opens the status saver through
      // resultLauncher with id 15. Code 1 shows an interstitial through the loading dialog when
      // allowed, with the PairCallback carrying the data. Otherwise code 1 opens StatusSaverView
      // directly with the "path" extra. Other codes are ignored.
      if (resultCode == 14) {
         this.startLoadingThread();
      } else if (resultCode == 15) {
         Intent statusSaverIntent = (new Intent(this, StatusSaverActivity.class)).putExtra("id", 15);
         this.resultLauncher.launch(statusSaverIntent);
      } else if (resultCode == 1) {
         if (InterstitialManager.getInstance().canShowAd()) {
            InterstitialManager.getInstance().showLoadingDialog(this, new PairCallback(16, this, data, false));
         } else {
            Intent viewIntent = new Intent(this, StatusSaverView.class);
            viewIntent.putExtra("path", data.getStringExtra("path"));
            this.startActivity(viewIntent);
         }
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      this.isResumed = true;
      adManager.resume();
      // This activity is re-registered on every resume, so the singleton targets whichever Home is
      // in the foreground.
      InterstitialManager interstitialManager = InterstitialManager.getInstance();
      Reference activityRef = interstitialManager.activityRef;
      if (activityRef != null) {
         activityRef.clear();
         interstitialManager.activityRef = null;
      }

      interstitialManager.activityRef = new WeakReference(this);
      AppState.currentScreen = "Home";
      // Set true when any of the native, banner or manager banner views exists.
      AppState.screenShowsAd = adManager.nativeAd != null || adManager.bannerView != null || adManager.managerBannerView != null;
   }

   /**
    * Drops every listener, callback, activity reference and the Facebook interstitial held by the
    * singleton and the static AppState and AppUtils fields, so none of them outlive this activity.
    * It then destroys the native ad manager.
    */
   public final void releaseAds() {
      InterstitialManager interstitialManager = InterstitialManager.getInstance();
      interstitialManager.adListener = null;
      interstitialManager.adCallback = null;
      Reference activityRef = interstitialManager.activityRef;
      if (activityRef != null) {
         activityRef.clear();
         interstitialManager.activityRef = null;
      }

      interstitialManager.adCallback = null;
      InterstitialAd facebookAd = interstitialManager.facebookInterstitial;
      if (facebookAd != null) {
         facebookAd.destroy();
         interstitialManager.facebookInterstitial = null;
      }

      interstitialManager.pendingAction = null;
      InterstitialManager.showListener = null;
      AppState.interstitialShowing = false;
      // Detaches the IronSource interstitial listener.
      IronSource.removeInterstitialListener();
      AppUtils.colors = null;
      AppUtils.toast = null;
      this.adManager.destroy();
   }

   /**
    * Works like the timer step in setupViews, but builds the HomeTimer with 2 instead of 3.
    */
   public final void restartTimer() {
      CountDownTimer previousTimer = this.timer;
      if (previousTimer != null) {
         previousTimer.cancel();
      }

      this.timer = new HomeTimer(this, 2, false);
      this.timer.start();
   }

   public final void runInBackground() {
      // Each call creates a new single-thread executor, whose thread ends after the load.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      executor.execute(new StartupLoader(this, 0));
      // shutdown lets the queued loader finish and then lets the thread end. No further tasks are
      // accepted.
      executor.shutdown();
   }

   public final void startLoadingThread() {
      // threadStarted makes only the first call per instance start a loader. Later calls do
      // nothing.
      if (!this.threadStarted) {
         this.threadStarted = true;
         Thread previousThread = this.loadingThread;
         // Any earlier thread that is still alive is interrupted before it is replaced.
         if (previousThread != null && previousThread.isAlive()) {
            this.loadingThread.interrupt();
         }

         this.loadingThread = new Thread(new StartupLoader(this, 1));
         this.loadingThread.start();
      }
   }
}

/*
 * Shows shayari in the rvShayari list, with setup posted from onCreate as TaskDispatcher mode 24
 * and content loaded by ReadingPageLoader. The menu can open LikedSaved or toggle a reading color
 * mode, which is held in AppUtils.readingColorEnabled and saved to preferences; reloadContent then
 * reloads the list on a new thread. The loading flag refuses further toggles while it is set.
 * onResume reports the screen and its ad state to AppState for MyApp's app-open ad check.
 */
package attitude.status.hindi.attitudestatushindishayari;

import locale.LocaleHelper;

import app.task.TaskDispatcher;

import analytics.AppState;

import app.screens.ReadingPageLoader;
import app.screens.NativeAdManager;
import app.screens.InterstitialManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.FeedAdapter;
import app.gallery.MediaAdapter;

import app.activityresult.PermissionResultCallback;

import app.dialogs.AppUtils;

public class ReadingPage extends AppCompatActivity
{
    public ReadingPage()
    {
        adManager = new NativeAdManager();
        loading = false;
        visible = false;
        adType = 2;
        // Registering in the constructor follows the Activity Result rule that launchers must be
        // registered before the activity is started. PermissionResultCallback mode 3 receives the
        // result.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts(2), new PermissionResultCallback(this, 3));
    }

    // Whether the list is scrolled to its first item.
    public static boolean isAtTop(ReadingPage readingpage)
    {
        View view = readingpage.findViewById(R.id.rvShayari);
        boolean atTop = false;
        // Returns false when rvShayari is missing or has no layout manager.
        if(view != null)
        {
            LinearLayoutManager linearlayoutmanager = (LinearLayoutManager)((RecyclerView)readingpage.findViewById(R.id.rvShayari)).getLayoutManager();
            if(linearlayoutmanager != null && linearlayoutmanager.findFirstVisibleItemPosition() == 0)
                atTop = true;
        }
        return atTop;
    }

    public final void attachBaseContext(Context context)
    {
        super.attachBaseContext(LocaleHelper.wrapContext(context));
    }

    public final boolean onSupportNavigateUp()
    {
        finish();
        InterstitialManager.getInstance().incrementShownCount();
        return super.onSupportNavigateUp();
    }

    public final void reloadContent()
    {
        // The scroll resets to the top first. The list is made INVISIBLE rather than GONE, so it
        // keeps its layout space while the progress bar shows.
        recyclerView.scrollToPosition(0);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        (new Thread(new ReadingPageLoader(this, 1))).start();
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        (new Handler()).post(new TaskDispatcher(this, 24));
    }

    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_reading, menu);
        // AppUtils.readingColorEnabled holds the night-mode state. The second menu entry shows the filled sun
        // while it is on.
        if(AppUtils.readingColorEnabled)
            menu.getItem(1).setIcon(R.drawable.ic_sun_fill);
        return true;
    }

    public final void onDestroy()
    {
        adManager.destroy();
        super.onDestroy();
    }

    public final boolean onOptionsItemSelected(MenuItem menuitem)
    {
        int itemId = menuitem.getItemId();
        // Opens LikedSaved, adds one to the interstitial shown count and is consumed here.
        if(itemId == R.id.action_settings)
        {
            startActivity(new Intent(this, LikedSaved.class));
            InterstitialManager.getInstance().incrementShownCount();
            return true;
        }
        if(itemId == R.id.night_mode_button)
        {
            // While a toggle is in progress, further taps only show a toast and change nothing.
            if(loading)
            {
                AppUtils.showToast(this, "Please wait", false);
                return super.onOptionsItemSelected(menuitem);
            }
            InterstitialManager.getInstance().incrementShownCount();
            // A ReadingPageLoader in mode 0 is posted on the main looper to run 1000 ms later.
            loading = true;
            (new Handler(Looper.getMainLooper())).postDelayed(new ReadingPageLoader(this, 0), 1000L);
            // The flag, the icon and the stored reading_color_enabled value all flip together, and
            // then reloadContent redraws the list. Turning the mode on shows ic_sun_fill and
            // turning it off shows ic_sun_outline.
            if(AppUtils.readingColorEnabled)
            {
                AppUtils.readingColorEnabled = false;
                menuitem.setIcon(R.drawable.ic_sun_outline);
                // Written to the app's default preferences file with apply, which saves to disk
                // asynchronously.
                getApplicationContext().getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", 0).edit().putBoolean("reading_color_enabled", false).apply();
                reloadContent();
            } else
            {
                loading = true;
                (new Handler(Looper.getMainLooper())).postDelayed(new ReadingPageLoader(this, 0), 1000L);
                AppUtils.readingColorEnabled = true;
                menuitem.setIcon(R.drawable.ic_sun_fill);
                getApplicationContext().getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", 0).edit().putBoolean("reading_color_enabled", true).apply();
                reloadContent();
            }
        }
        return super.onOptionsItemSelected(menuitem);
    }

    public final void onPause()
    {
        super.onPause();
        adManager.pause();
        visible = false;
    }

    public final void onResume()
    {
        super.onResume();
        adManager.resume();
        visible = true;
        AppState.currentScreen = "ReadingPage";
        boolean hasAd;
        // screenShowsAd is true while the ad manager holds any view or ad.
        if(adManager.getView() == null && adManager.nativeAd == null && adManager.levelPlayAd == null)
                hasAd = false;
            else
                hasAd = true;
        AppState.screenShowsAd = hasAd;
    }

    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_MODE;
    public final ActivityResultLauncher permissionLauncher;
    public int adType;
    public RecyclerView recyclerView;
    public FeedAdapter adapter;
    public MediaAdapter colorAdapter;
    public ProgressBar progressBar;
    public final NativeAdManager adManager;
    public boolean visible;
    /**
     * Set by a toggle tap, and while it is true further toggles are refused.
     */
    public boolean loading;

    static
    {
        DEFAULT_MODE = 0;
    }

}

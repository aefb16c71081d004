/*
 * Shows a quote list in a RecyclerView, loaded by a QuotesLoadTask posted from onCreate. Its
 * NativeAdManager is paused, resumed and destroyed along with the activity. onResume reports the
 * screen and its ad state to AppState for MyApp to read. Up navigation adds one to the
 * interstitial shown count before finishing.
 */
package attitude.status.hindi.attitudestatushindishayari;

import locale.LocaleHelper;

import analytics.AppState;

import app.screens.QuotesLoadTask;
import app.screens.NativeAdManager;
import app.screens.InterstitialManager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.FeedAdapter;

public class QuotesPage extends AppCompatActivity
{
    public QuotesPage()
    {
        adManager = new NativeAdManager();
        visible = false;
        adType = 2;
    }

    // Whether the list is scrolled to its first item.
    public static boolean isScrolledToTop(QuotesPage quotespage)
    {
        View view = quotespage.findViewById(R.id.recyclerView);
        boolean atTop = false;
        // Returns false when the recyclerView is not found or has no layout manager.
        if(view != null)
        {
            LinearLayoutManager linearlayoutmanager = (LinearLayoutManager)((RecyclerView)quotespage.findViewById(R.id.recyclerView)).getLayoutManager();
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
        InterstitialManager.getInstance().incrementShownCount();
        finish();
        return super.onSupportNavigateUp();
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        (new Handler()).post(new QuotesLoadTask(this, 0));
    }

    public final void onDestroy()
    {
        super.onDestroy();
        // The ad manager is destroyed after super.onDestroy has run.
        adManager.destroy();
    }

    public final void onPause()
    {
        super.onPause();
        adManager.pause();
        // visible follows foreground state: true from onResume until onPause.
        visible = false;
    }

    public final void onResume()
    {
        super.onResume();
        adManager.resume();
        visible = true;
        AppState.currentScreen = "QuotesPage";
        boolean hasAd;
        // screenShowsAd is true while the ad manager holds any view or ad. MyApp.onStart reads it to
        // hold back the app-open ad on this screen.
        if(adManager.getView() == null && adManager.nativeAd == null && adManager.levelPlayAd == null)
                hasAd = false;
            else
                hasAd = true;
        AppState.screenShowsAd = hasAd;
    }

    public final NativeAdManager adManager;
    public FeedAdapter adapter;
    public int adType;
    public Thread loaderThread;
    public boolean visible;
    public Object listener;
}

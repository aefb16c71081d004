/*
 * Pages horizontally through the strings passed in the launching intent, opening at the given
 * position, and loads a native ad into a banner container on tall screens. onCreate builds the
 * pager and registers the static page listener, which onDestroy unregisters. onPause and onResume
 * forward to the ad manager and keep the resumed flag and AppState's screen fields up to date.
 */
package attitude.status.hindi.attitudestatushindishayari;

import analytics.AppState;

import listeners.MenuItemListener;

import app.screens.InterstitialManager;
import app.screens.NativeAdManager;
import app.screens.PageChangeListener;
import app.screens.SlidePagerAdapter;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

public class StatusSlideText extends AppCompatActivity {
    /**
     * Static, so every instance of this activity adds and removes the same listener object.
     */
    public static final PageChangeListener pageListener = new PageChangeListener(1);
    public ViewPager2 viewPager;
    public LinearLayout container;
    public boolean resumed = false;
    public final NativeAdManager adManager = new NativeAdManager();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_slide_text);
        container = findViewById(R.id.bannerContainer);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(getIntent().getStringExtra("title"));
        }

        viewPager = findViewById(R.id.viewPagerQuotesSlide);
        SlidePagerAdapter adapter = new SlidePagerAdapter(this, getIntent().getStringArrayListExtra("list"), 1);
        viewPager.setAdapter(adapter);
        // A missing "position" extra falls back to page 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        // registers the page change callback on the pager
        viewPager.mExternalPageChangeCallbacks.mCallbacks.add(pageListener);
        DisplayMetrics dm=getResources().getDisplayMetrics();
        // Only screens taller than 1200 pixels load the ad: a height of 1280 loads it, while
        // exactly 1200 hides the banner container.
        if(dm.heightPixels>1200) {
            MenuItemListener adCallback=new MenuItemListener(this, 19);
            adManager.load(this, adCallback, 3);
        }
        else container.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        adManager.destroy();
        // viewPager stays null if onCreate did not get as far as assigning it.
        if (viewPager != null) viewPager.mExternalPageChangeCallbacks.mCallbacks.remove(pageListener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        adManager.pause();
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        adManager.resume();
        resumed = true;
        AppState.currentScreen = "StatusSlideText";
        // Read once at each resume, so an ad view that appears after this point is only counted at
        // the next onResume.
        AppState.screenShowsAd = adManager.getView() != null;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        InterstitialManager.getInstance().incrementShownCount();
        return super.onSupportNavigateUp();
    }
}

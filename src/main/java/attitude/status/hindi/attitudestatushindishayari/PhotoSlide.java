/*
 * Shows a ViewPager2 of images whose file paths are held in imagePaths, with onCreate posting
 * TaskDispatcher mode 22 to run after creation. The options menu can share the current page's
 * file, run PhotoShareTask on the dropper frame in mode 0 or 1, or start a slideshow thread
 * running PhotoSlideTask. Sharing only happens while visible is true, which onResume sets and
 * onPause clears. The up button and every menu selection add one to the interstitial shown count.
 */
package attitude.status.hindi.attitudestatushindishayari;

import locale.LocaleHelper;

import app.task.TaskDispatcher;
import app.task.ShareOrFavouriteTask;

import app.screens.PhotoShareTask;
import app.screens.PhotoSlideTask;
import app.screens.PageChangeListener;
import app.screens.InterstitialManager;
import app.dialogs.AdConfig;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.dialogs.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class PhotoSlide extends AppCompatActivity
{
    public PhotoSlide()
    {
        // Stays false until onResume, so shareImage does nothing before the screen is in the
        // foreground.
        visible = false;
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

    public final void shareImage(File file)
    {
        if(visible)
        {
            // The file is exposed as a content URI whose authority is the package name plus
            // ".FileProvider12", and it is sent as an image/jpg stream.
            Uri uri = FileProvider.getUriForFile(this, (new StringBuilder()).append(getPackageName()).append(".FileProvider12").toString(), file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/jpg");
            intent.putExtra("android.intent.extra.STREAM", uri);
            try
            {
                // With ads on and one allowed, ShareOrFavouriteTask launches the intent behind the loading
                // dialog. Otherwise the click is recorded and sharing starts at once.
                if(AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd())
                {
                    InterstitialManager.getInstance().showLoadingDialog(this, new ShareOrFavouriteTask(18, this, intent, false));
                } else
                {
                    // When no interstitial is used, the click is recorded before sharing starts.
                    AppUtils.recordClick(getApplicationContext());
                    startActivity(intent);
                }
                return;
            }
            catch(Exception exception)
            {
                exception.toString();
            }
        }
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_slide);
        LinearLayout linearlayout = findViewById(R.id.pasch);
        (new Handler()).postDelayed(new TaskDispatcher(this, 22), 0L);
    }

    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_slide, menu);
        // Below API 29 the third and fourth menu items (indexes 2 and 3) are hidden, so the
        // inflated menu must have at least four items.
        if(Build.VERSION.SDK_INT < 29)
        {
            menu.getItem(2).setVisible(false);
            menu.getItem(3).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    public final void onDestroy()
    {
        if(viewPager != null)
        {
            // pageListener is one static instance shared by every PhotoSlide. Here it is removed
            // from this pager's callback list so this pager stops calling it.
            viewPager.mExternalPageChangeCallbacks.mCallbacks.remove(pageListener);
        }
        super.onDestroy();
    }

    public final boolean onOptionsItemSelected(MenuItem menuitem)
    {
        // Counted for every menu item, including items that do nothing.
        InterstitialManager.getInstance().incrementShownCount();
        if(menuitem.getItemId() == R.id.share_button)
        {
            if(viewPager != null)
            {
                // Shares the path at the pager's current position. A missing list or a null entry
                // skips sharing.
                if(imagePaths != null)
                    if(imagePaths.get(viewPager.getCurrentItem()) != null)
                        shareImage(new File((String)imagePaths.get(viewPager.getCurrentItem())));
            }
        } else
        if(menuitem.getItemId() == R.id.instatory)
        {
            FrameLayout dropper = findViewById(R.id.dropper);
            // The task is posted to the dropper frame's message queue and receives that frame.
            // instatory uses mode 0 and quotes uses mode 1.
            dropper.post(new PhotoShareTask(this, dropper, 0));
        } else
        if(menuitem.getItemId() == R.id.slideshow)
        {
            // An earlier slideshow thread that is still alive is interrupted before the new one
            // starts, and slideshowThread then refers to the new thread.
            if(slideshowThread != null && slideshowThread.isAlive())
                slideshowThread.interrupt();
            slideshowThread = new Thread(new PhotoSlideTask(this, 3));
            slideshowThread.start();
        } else
        if(menuitem.getItemId() == R.id.quotes)
        {
            FrameLayout dropper = findViewById(R.id.dropper);
            dropper.post(new PhotoShareTask(this, dropper, 1));
        }
        return super.onOptionsItemSelected(menuitem);
    }

    public final void onPause()
    {
        // Cleared before super.onPause, so from this point shareImage returns without acting.
        visible = false;
        super.onPause();
    }

    public final void onResume()
    {
        visible = true;
        super.onResume();
    }

    public static final PageChangeListener pageListener = new PageChangeListener(0);
    /**
     * List of file path strings, indexed by pager position.
     */
    public ArrayList imagePaths;
    public Thread slideshowThread;
    public ViewPager2 viewPager;
    public boolean visible;

}

/*
 * Runs the UI steps of the photo slideshow screen, chosen by kind. Kind 4 loads the image paths
 * from the intent and posts kind 7, which builds the pager or reports that no files were found.
 * Kind 3 saves the current page's image and posts kind 5 or kind 6 with the result. Kinds 5 and 8
 * report a successful save and then offer an interstitial or a rating dialog. Kinds 0, 1, 2 and 6
 * all show the same save-error toast.
 */
package app.screens;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import app.dialogs.AdConfig;
import app.dialogs.AppUtils;
import attitude.status.hindi.attitudestatushindishayari.PhotoSlide;
import attitude.status.hindi.attitudestatushindishayari.R;

import java.io.File;
import java.util.ArrayList;

import helpers.StatelessHelper;
import callbacks.StatelessCallback;

public final class PhotoSlideTask implements Runnable {
    public final int kind;
    public final PhotoSlide slide;

    public PhotoSlideTask(PhotoSlide slide, int kind) {
        this.kind = kind;
        this.slide = slide;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 : {
                AppUtils.showToast(slide.getApplicationContext(), slide.getString(R.string.image_saving_error), false);
                break;
            }
            case 1 : {
                AppUtils.showToast(slide.getApplicationContext(), slide.getString(R.string.image_saving_error), false);
                break;
            }
            case 2 : {
                AppUtils.showToast(slide.getApplicationContext(), slide.getString(R.string.image_saving_error), false);
                break;
            }
            case 3 : {
                // Decodes the file at the pager's current position in imagePaths, so kinds 4 and 7
                // must already have set imagePaths and viewPager.
                if(AppUtils.saveBitmapToGallery(slide, BitmapFactory.decodeFile(new File((String) slide.imagePaths.get(slide.viewPager.getCurrentItem())).getPath()))) {
                    AppUtils.recordImageSave(slide.getApplicationContext());
                    slide.runOnUiThread(new PhotoSlideTask(slide, 5));
                }
                else {
                    slide.runOnUiThread(new PhotoSlideTask(slide, 6));
                }
                break;
            }
            case 4 : {
                // A missing paths extra becomes an empty list, which kind 7 reports with the
                // no-file toast instead of building a pager.
                if(slide.getIntent().getStringArrayListExtra("paths") != null) {
                    slide.imagePaths = slide.getIntent().getStringArrayListExtra("paths");
                    int size = slide.imagePaths.size();
                }
                else {
                    slide.imagePaths = new ArrayList<>();
                }
                // Pager setup touches views, so it is posted to the main looper; kind 4 itself
                // only reads the intent.
                new Handler(Looper.getMainLooper()).post(new PhotoSlideTask(slide, 7));
                break;
            }
            case 5: {
                // Nothing is shown if the screen is no longer visible when the save finishes.
                if(slide.visible) {
                   AppUtils.showToast(slide.getApplicationContext(), slide.getString(R.string.succesfully_download_image), false);
                    // The interstitial is tried only when config enables it and the manager allows
                    // it; otherwise the rating dialog is shown.
                    if(AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                       InterstitialManager.getInstance().showLoadingDialog(slide, new StatelessHelper(14));
                    }
                    else {
                       AppUtils.showRatingDialog(slide);
                    }
               }
                break;
            }
            case 6: {
                AppUtils.showToast(slide.getApplicationContext(), slide.getString(R.string.image_saving_error), false);
                break;
            }
            case 7: {
                if(slide.imagePaths != null && slide.imagePaths.size() > 0) {
                    slide.viewPager = slide.findViewById(R.id.viewPagerSlideShow);
                    slide.viewPager.setAdapter(new SlidePagerAdapter(slide, slide.imagePaths, 0));
                    slide.viewPager.setPageTransformer(new StatelessHelper(16));
                    // The pager starts at the position extra, or 0 when the extra is absent; for
                    // example, position 3 opens the fourth image.
                    slide.viewPager.setCurrentItem(slide.getIntent().getIntExtra("position", 0));
                    // adds the page change listener to the pager's callback list
                    slide.viewPager.mExternalPageChangeCallbacks.mCallbacks.add(PhotoSlide.pageListener);
                }
                else {
                    AppUtils.showToast(slide.getApplicationContext(), slide.getString(R.string.no_file_found), false);
                }
                break;
            }
            default: {
                // Behaves like kind 5, except that it passes a StatelessCallback with 15 to the
                // loading dialog.
                if(slide.visible) {
                    AppUtils.showToast(slide.getApplicationContext(), slide.getString(R.string.succesfully_download_image), false);
                    if(AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                        InterstitialManager.getInstance().showLoadingDialog(slide, new StatelessCallback(15));
                    }
                    else {
                        AppUtils.showRatingDialog(slide);
                    }
               }
            }
        }
    }
}

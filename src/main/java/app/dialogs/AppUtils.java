/*
 * Static helpers shared across screens, built around usage counters kept in static fields. Each
 * counter change is also written to the app's shared preferences under its own key. Copy and item
 * actions feed recordClick, and onItemAction then lets showRatingDialog check the counts against
 * the threshold for the current prompt stage. The colour list and the custom toast are created
 * lazily on first use and then reused. The remaining helpers cover view capture, gallery saving,
 * random themes, favourites and native ad binding.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import analytics.AppState;
import tasks.BackgroundJob;

import com.ironsource.ShowToastTask;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;
import attitude.status.hindi.attitudestatushindishayari.R;

public abstract class AppUtils {
  /**
   * Lazily filled by getColors from the colors array resource; colorCount caches its size.
   */
  public static ArrayList colors;
  public static int colorCount;
  public static boolean userIconEnabled = true;

  public static Dialog ratingDialog;

  public static boolean showHints = true;

  /**
   * clickCount, saveCount and laterCount are saved to preferences under "click_action",
   * "image_save" and "later" whenever this class changes them.
   */
  public static int clickCount;
  public static int saveCount;
  public static int laterCount;
  public static int sessionCount;



  public static boolean readingColorEnabled = false;
  public static boolean readingPageUsed = false;
  public static boolean ratingDialogShown = false;
  public static boolean clipboardUsed = false;
  public static boolean ratingDisabled = false;
  public static boolean notificationsAllowed = false;



  public static int notificationDeniedCount = 0;

  /**
   * One toast reused by showToast; it is rebuilt whenever it or its view is missing.
   */
  public static Toast toast;



  /**
   * laterCount, the number of times the prompt has already appeared, picks the stage, and each
   * stage asks for more sessions and activity. Example: laterCount 1, sessionCount 3 and
   * clickCount 21 pass the second branch, while clickCount 20 with saveCount 10 fails because both
   * tests are strict. Once laterCount reaches 4, no branch matches and the prompt never shows
   * again.
   */
  public static void showRatingDialog(final Activity context) {
    if(ratingDialogShown) {
      return;
    } else if(ratingDisabled) {
      return;
    }

    boolean show = false;
    if(laterCount == 0 && (clickCount > 5 || saveCount > 1)) {
      show = true;
    } else if(laterCount == 1 && sessionCount > 2 && (clickCount > 20 || saveCount > 10)) {
      show = true;
    } else if(laterCount == 2 && sessionCount > 15 && (clickCount > 50 || saveCount > 30)) {
      show = true;
    } else if(laterCount == 3 && sessionCount > 35 && (clickCount > 100 || saveCount > 100)) {
      show = true;
    }
    if(show) {
      // Any previous dialog is cancelled and dropped, so only one rating dialog is held at a time.
      if(ratingDialog != null) {
        if(ratingDialog.isShowing())
          ratingDialog.cancel();
        ratingDialog = null;
      }
      ratingDialog = new Dialog(context);
      ratingDialog.setContentView(R.layout.dialog_rating);
      if(ratingDialog.getWindow() != null)
        ratingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      ratingDialog.show();
      // The stage advances as soon as the dialog is shown, before any button is pressed, and is
      // saved under "later".
      laterCount += 1;
      SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_key), Context.MODE_PRIVATE);
      sharedPreferences.edit().putInt("later", laterCount).apply();
      // The index selects which action the listener performs
      ratingDialog.findViewById(R.id.rating_about).setOnClickListener(new RatingClickListener(context, 0));
      ratingDialog.findViewById(R.id.rating_more_stars).setOnClickListener(new RatingClickListener(context, 1));
      ratingDialog.findViewById(R.id.rating_five_stars).setOnClickListener(new RatingClickListener(context, 2));
      ratingDialog.findViewById(R.id.rating_later).setOnClickListener(new RatingClickListener(context, 3));
      ratingDialog.findViewById(R.id.rating_never).setOnClickListener(new RatingClickListener(context, 4));
      ratingDialog.findViewById(R.id.close).setOnClickListener(new DismissClickListener());
      ratingDialog.setOnCancelListener(new DialogCancelListener());
      // Set last, after the dialog is shown and wired, so every later call returns early while
      // this flag stays true.
      ratingDialogShown = true;
    }
  }

  /**
   * apply writes asynchronously, while the in-memory count is updated at once.
   */
  public static void recordClick(Context context) {
    clickCount += 1;
    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_key), Context.MODE_PRIVATE);
    sharedPreferences.edit().putInt("click_action", clickCount).apply();
    Log.i("UtilsLog", "increase ClickAction");
  }

  /** A direct share counts as a click, as on the other screens' share paths. */
  public static void onItemShared(Activity activity) {
    recordClick(activity);
  }

  /** A copy or favourite counts as a click, then the rating prompt may show. */
  public static void onItemAction(Activity activity) {
    // The click is counted first, so the rating thresholds see the incremented value.
    recordClick(activity);
    showRatingDialog(activity);
  }

  public static void recordImageSave(Context context) {
    saveCount += 1;
    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_key), Context.MODE_PRIVATE);
    sharedPreferences.edit().putInt("image_save", saveCount).apply();
  }

  /**
   * Loads the colour list first if needed. A zero cache is refilled from the list size, which
   * stays zero for an empty colour array.
   */
  public static int getColorCount(Context context) {
    if(colors == null) {
      getColors(context);
    }
    if (colorCount == 0)
      colorCount = colors.size();
    return colorCount;
  }

  /**
   * Retrieves a list of colors
   * @return Colors
   */
  public static ArrayList getColors(Context context) {
    // The resource array is read only once; later calls return the same list instance.
    if(colors == null) {
      colors = new ArrayList();

      Resources resources = context.getResources();
      TypedArray arrColors = resources.obtainTypedArray(R.array.colors);

      for (int i = 0; i < arrColors.length(); i++) {
        // An entry not defined as a colour falls back to Color.BLUE, so the list length matches
        // the resource array length.
        colors.add(arrColors.getColor(i, Color.BLUE));
      }
      // The TypedArray must be recycled after reading so the framework can reuse it.
      arrColors.recycle();
    }
    // Refreshed on every call, including cached ones, so colorCount stays in step with the list.
    colorCount = colors.size();
    return colors;
  }

  /*
* CLIPBOARD
* */
  public static void copyToClipboard(Context context, String code) {
    // Copies the text as a plain clip labelled "copy" and confirms with a delayed toast. It then
    // counts a click and logs a "Copy" event, but does not itself trigger the rating prompt.
    ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData data = ClipData.newPlainText("copy", code);
    manager.setPrimaryClip(data);
    showToast(context, context.getString(R.string.copied), true);
    recordClick(context);
    AppState.logEvent(context, "Copy");
  }
  
  public static Bitmap captureView(ViewGroup viewGroup, int height, int width) {
    // ARGB_8888 takes four bytes per pixel, so a 1080 by 1920 capture needs about 8.3 MB; the
    // parameters arrive as height then width.
    Bitmap returnedBitmap = Bitmap.createBitmap(width, height,
      Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(returnedBitmap);
    // The view is laid out at its own current bounds, so it draws at its existing size, and
    // anything past width or height falls outside the bitmap.
    viewGroup.layout(viewGroup.getLeft(), viewGroup.getTop(), viewGroup.getRight(), viewGroup.getBottom());
    viewGroup.draw(canvas);
    return returnedBitmap;
  }

  public static int dpToPx(Context context, int dp) {
    // Scales by display density and truncates: at density 2.75, 75 dp gives 206.25 and returns
    // 206.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  public static int[] pickRandomTheme(Context context) {
    // nextInt(8) yields 0 to 7. Values 1 to 3 pick blue, 4 to 6 pick green, and both 0 and 7 fall
    // to the accent branch, so that theme comes up twice as often as any other.
    int rand = new Random().nextInt(8);

    int color;
    int bg;

    if (rand == 1) {
      color = context.getResources().getColor(R.color.blueColor);
      bg = R.drawable.blue_bg;
    } else if (rand == 2) {
      color = context.getResources().getColor(R.color.blueColor);
      bg = R.drawable.gradient_bg_2;
    } else if (rand == 3) {
      color = context.getResources().getColor(R.color.blueColor);
      bg = R.drawable.gradient_bg_3;
    } else if (rand == 4) {
      color = context.getResources().getColor(R.color.greenColor);
      bg = R.drawable.gradient_bg;
    } else if (rand == 5) {
      color = context.getResources().getColor(R.color.greenColor);
      bg = R.drawable.gradient_bg_6;
    } else if (rand == 6) {
      color = context.getResources().getColor(R.color.greenColor);
      bg = R.drawable.gradient_bg_5;
    } else {
      color = context.getResources().getColor(R.color.colorAccent);
      bg = R.drawable.gradient_bg_1;
    }

    // Index 0 is a drawable resource id, index 1 a resolved colour value.
    return new int[] {bg, color};
  }

  public static void addToFavorites(Context context, String code) {
    // The job runs on a new thread, so the event is logged without waiting for it and the caller
    // gets no result.
    final Runnable runnable = new BackgroundJob(17, code, context);
    new Thread(runnable).start();
    AppState.logEvent(context, "Fav");
  }

  /**
   * Saves image to gallery
   * @param context Context
   * @param bitmap Image resource
   */
  public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
    Uri images;
    ContentResolver contentResolver = context.getContentResolver();

    images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    ContentValues contentValues = new ContentValues();
    // A row of PNG type is created in the Pictures folder first, and its content URI is then
    // opened for writing.
    contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
    contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

    Uri uri = contentResolver.insert(images, contentValues);

    try {
      OutputStream outputStream = contentResolver.openOutputStream(uri);
      // PNG is lossless, so the quality argument has no effect. The method returns the compress
      // result, and an IOException is rethrown unchecked.
      boolean bool = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
      outputStream.flush();
      outputStream.close();
      return bool;

    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shows toast
   * @param context Context
   * @param message Message
   */
  public static void showToast(final Context context, final String message, boolean delayed) {
    // The shared toast is built on the application context so it holds no activity; it sits 75 dp
    // above the bottom edge.
    if(toast == null || toast.getView() == null) {
      final LayoutInflater layoutInflater = LayoutInflater.from(context.getApplicationContext());
      @SuppressLint("InflateParams") View layout = layoutInflater.inflate(R.layout.layout_toast, null);

      toast = new Toast(context.getApplicationContext());
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setView(layout);
      toast.setGravity(Gravity.BOTTOM, 0, dpToPx(context, 75));
    }

    // A toast whose view is not currently on screen is cancelled before reuse.
    if(toast.getView() != null && !toast.getView().isShown()) {
      toast.cancel();
    }
    final Toast to = toast;
    // The text is set on the shared toast here; the posted task shows it later.
    if(to.getView() != null)
      ((TextView) to.getView().findViewById(R.id.toastText)).setText(message);
    // When delayed is true, the posted task waits 50 ms on the main looper. Otherwise it runs on the
    // next turn of the loop.
    int delay = 0;
    if(delayed) {
      delay = 50;
    }
    new Handler(Looper.getMainLooper()).postDelayed(new ShowToastTask(1), delay);
  }

  public static void bindNativeAd(NativeAdLayout container, LevelPlayNativeAd nativeAd) {
    // A missing headline view means the ad layout is not present, so nothing is bound and only an
    // error is logged.
    if(container != null && container.findViewById(R.id.ad_headline) != null) {
      container.findViewById(R.id.ad_shimmer).setVisibility(View.VISIBLE);
      TextView headline_text_view = (TextView) container.findViewById(R.id.ad_headline);
      ImageView icon_image_view = (ImageView) container.findViewById(R.id.ad_app_icon);
      Button call_to_action_button = container.findViewById(R.id.ad_call_to_action);
      LevelPlayMediaView media_view = (LevelPlayMediaView) container.findViewById(R.id.ad_media);
      TextView advertiser_text_view = (TextView) container.findViewById(R.id.ad_advertiser);

      // Each asset is applied only when present, so a null asset leaves whatever the view already
      // shows.
      String headline = nativeAd.getTitle();
      if (headline != null) {
        headline_text_view.setText(headline);
      }

      NativeAdDataInterface.Image icon = nativeAd.getIcon();

      if (icon != null) {
        Drawable drawable = icon.getDrawable();

        if (drawable != null) {
          icon_image_view.setImageDrawable(drawable);
        }
      }

      if (nativeAd.getAdvertiser() != null) {
        advertiser_text_view.setText(nativeAd.getAdvertiser());
      }

      String callToAction = nativeAd.getCallToAction();

      if (callToAction != null) {
        call_to_action_button.setText(callToAction);
      }

      // The asset views are assigned to the layout before registerNativeAdViews is called below.
      container.setTitleView(headline_text_view);
      container.setIconView(icon_image_view);
      container.setMediaView(media_view);
      container.setCallToActionView(call_to_action_button);
      container.setAdvertiserView(advertiser_text_view);
      //register native ad view to container
      try {
        // A failure here is logged, not thrown, so the caller carries on with an unregistered ad
        // view.
        container.registerNativeAdViews(nativeAd);
      } catch (Exception ex){
        Log.e("ironNativeError", ex.toString());
      }
    } else {
      Log.e("ironNativeError", "view null");
    }
  }
}

/*
 * Runs the status-image editor screen. The canvas is built from a background view, a status text
 * view and an optional user photo and name. Its styling lives in public fields that the handler
 * objects built with this activity can reach, and applyBackground and applyTextStyle push those
 * fields onto the views. onCreate only posts a start task. Menu actions open the text, help and
 * saved-images screens, often behind an interstitial check. Cropped images come back through
 * onActivityResult, where imageSource decides whether they become the background or the user
 * photo. captureBitmap renders the canvas and saveCacheImage turns that render into a shareable
 * content URI.
 */
package attitude.status.hindi.attitudestatushindishayari;

import locale.LocaleHelper;

import analytics.AppState;

import picker.ImagePickCallback;

import app.screens.ColorChoiceClickHandler;
import app.screens.ColorPickClickHandler;
import app.screens.DialogClickHandler;
import app.screens.EditorStartTask;
import app.screens.FileExtensionFilter;
import app.screens.InterstitialManager;
import app.screens.EditorClickHandler;
import app.screens.ActionClickListener;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.activity.result.contract.ActivityResultContracts;

import app.gallery.OptionAdapter;

import app.dialogs.FontDownloadDialog;
import app.dialogs.FontDownloadClickListener;
import app.dialogs.FontDialogCancelListener;
import app.dialogs.AppUtils;

import holder.DialogHolder;

import app.callbacks.SelectionCallback;

import androidx.appcompat.app.AlertParams;
import androidx.appcompat.app.AlertDialog;

import androidx.activity.result.ActivityResultLauncher;

import fonts.HostCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageEditor extends AppCompatActivity implements SelectionCallback {
    public Dialog textInputDialog;
    public AlertDialog helpDialog;
    public String[] textSizes;
    public String[] fontNames;
    public TextView statusTextView;
    public ImageView backgroundView;
    public ImageView userIconView;
    public TextView userNameView;
    public String statusText;
    public FontDownloadDialog downloadDialog;
    public boolean useGradient = false;
    /**
     * Passed to setTextSize(float), which reads the value as scaled pixels (sp); only the status
     * text uses it.
     */
    public float textSize;
    public int textColor;
    /**
     * Any value other than 1 to 3 leaves the paint style as it was set last.
     */
    public int textStyle = 3; // 1 : fill and stroke, 2 : stroke, 3 : fill
    public Typeface typeface;
    public int backgroundType = 0; // 0 :default color, 1 : default image, 2 : gallery
    /**
     * Chooses a bundled drawable only when backgroundType is 1; index 5 and any index above 8 fall
     * to the default drawable.
     */
    public int backgroundIndex = 0;
    public int backgroundColor;
    /**
     * Read only when backgroundType is 0 and useGradient is true; the first two entries become the
     * top and bottom colors, so it must hold at least two.
     */
    public ArrayList<Integer> gradientColors;
    public int[] styleIcons;
    public Dialog backgroundDialog;
    /**
     * Pixel size of the bitmap that captureBitmap draws the editor layout into; anything the
     * layout draws beyond these bounds is clipped off the saved image.
     */
    public int canvasWidth = 1080, canvasHeight = 1080;
    /**
     * Latest crop output URI; applyBackground decodes it when backgroundType is 2, while a user
     * photo is read from the cache file instead.
     */
    public Uri imageUri = null;
    /**
     * onActivityResult reads this to route a crop result to the background or to the user icon.
     */
    public int imageSource = 2; // 1 : user photo, 2 : background
    /**
     * Becomes true only after a cropped user photo is shown; while false, captureBitmap leaves the
     * placeholder icon and bottom panel out of the image.
     */
    public boolean userPhotoSet = false;
    public final static ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(Color.TRANSPARENT);
    public DialogHolder saveDialog;
    /**
     * Registered during construction, as the activity result API requires registration before the
     * activity is started; the callback is built with this activity.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts(3), new
            ImagePickCallback(this, 2));

    @Override
    public void attachBaseContext(Context base) {
        // Wrapping through LocaleHelper before super means resources fetched by this activity
        // resolve through the wrapped context.
        Context wrapped = LocaleHelper.wrapContext(base);
        super.attachBaseContext(wrapped);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // The navigation is counted through InterstitialManager after finish is requested; the
        // super call still supplies the return value.
        InterstitialManager.getInstance().incrementShownCount();
        return super.onSupportNavigateUp();
    }

    /**
     * Fills fontNames from the fonts directory under the app-specific external files directory,
     * creating it when absent. Names passing FileExtensionFilter(1) are listed, then each of the
     * four bundled names that is present is moved to index 0 in turn, so they end up reversed at
     * the front: with all four plus a download X, the result is Laila, YatraOne, Arya, Eczar, X.
     * If listFiles returns null, fontNames keeps its previous value, null before any successful
     * call.
     */
    public void loadFonts() {
        long startTime = System.currentTimeMillis();
        String f1 = "Eczar-Medium.ttf";
        String f2 = "Arya-Bold.ttf";
        String f3 = "YatraOne-Regular.ttf";
        String f4 = "Laila-SemiBold.ttf";
        final String[] bundledFonts = {f1, f2, f3, f4};

        ArrayList<String> names = new ArrayList<>();

        File newFontDir = new File(getExternalFilesDir(null).getPath() + "/fonts");
        if (!newFontDir.exists()) {
            newFontDir.mkdirs();
        }

        File[] fonts = newFontDir.listFiles();
        if (fonts != null) {
            String[] fontFiles = newFontDir.list(new FileExtensionFilter(1));
            if (fontFiles != null)
                names.addAll(Arrays.asList(fontFiles));

            for (int i = 0; i < 4; i++) {
                String font = bundledFonts[i];
                // Removing before inserting keeps each name once; bundled names not on disk are
                // skipped rather than added.
                if (names.contains(font)) {
                    names.remove(font);
                    names.add(0, font);
                }
            }

            fontNames = new String[names.size()];

            for (int i = 0; i < names.size(); i++) {
                fontNames[i] = names.get(i);
            }

            int count = fontNames.length;

        }

        long endTime = System.currentTimeMillis();

    }

    /**
     * Builds the picker by filling the builder's AlertParams directly. OK gets a
     * ColorPickClickHandler bound to the picker view and the incoming color value, and Cancel gets
     * DialogClickHandler(1). The three swatch listeners are attached only after create, since each
     * takes the created dialog; they carry indexes 0, 1 and 2 for the black, white and red views,
     * plus the same color value.
     */
    public void showColorPicker(int color) {

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        AlertParams params = builder.P;
        params.mTitle = params.mContext.getText(R.string.pick_color_title);
        LayoutInflater inflater = LayoutInflater.from(this);

        LinearLayout root = new LinearLayout(this);
        // With a non-null root, inflate attaches the layout to it and returns the root, so view is
        // the wrapping LinearLayout and the later lookups search inside it.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_color_picker, root);
        params.mView = view;
        ColorPickClickHandler listener = new ColorPickClickHandler(this, view.findViewById(R.id.picker),
                color);

        params.mPositiveButtonText = params.mContext.getText(R.string.ok_pick_color);
        params.mPositiveButtonListener = listener;

        final DialogClickHandler cancel = new DialogClickHandler(1);

        params.mNegativeButtonText = getString(R.string.cancel);
        params.mNegativeButtonListener = cancel;

        AlertDialog dialog = builder.create();
        dialog.show();

        view.findViewById(R.id.black_).setOnClickListener(new ColorChoiceClickHandler(this, dialog,
                color, 0));
        view.findViewById(R.id.white_).setOnClickListener(new ColorChoiceClickHandler(this, dialog,
                color, 1));
        view.findViewById(R.id.red_).setOnClickListener(new ColorChoiceClickHandler(this, dialog, color
                , 2));
    }

    /**
     * Handles the crop result under request code 69 by storing the output URI in imageUri. When
     * imageSource is 2, the result becomes the gallery background via applyBackground. When
     * imageSource is 1, the photo is read from user.png in the external cache rather than from the
     * URI, rounded with a 100 px corner radius and shown in userIconView. A result code of 96,
     * whatever the request code, shows an error toast.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 69) {
            Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            // A missing output URI leaves the background, imageUri and user photo untouched.
            if (resultUri == null)
                return;

            imageUri = resultUri;

            if (imageSource == 2) {
                backgroundType = 2;
                applyBackground();
            } else if (imageSource == 1) {
                File path = new File(getExternalCacheDir().getPath() + "/user.png");
                // If the cache file is absent, nothing changes and userPhotoSet keeps its value.
                if (path.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(path.getPath());
                    Resources res = getResources();
                    RoundedBitmapDrawable circularBitmapDrawable = new RoundedBitmapDrawable(res, bitmap);
                    circularBitmapDrawable.setCornerRadius(100.0F);
                    userIconView.setImageDrawable(circularBitmapDrawable);
                    userPhotoSet = true;
                }
            }
        } else if (resultCode == 96) {
            AppUtils.showToast(getApplicationContext(), "Error", false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // EditorStartTask runs on a later turn of that looper after onCreate returns. This method
        // assigns none of the view fields itself.
        Handler handler = new Handler();
        EditorStartTask readyTask = new EditorStartTask(this, 0);
        handler.post(readyTask);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.editor_menu, menu);
        // Item 0 shows ic_user_circle when the user icon is off, the same icon the toggle below
        // sets; otherwise the icon from the menu resource stays.
        if (!AppUtils.userIconEnabled) {
            menu.getItem(0).setIcon(R.drawable.ic_user_circle);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled item ends with incrementShownCount, whether or not an ad was shown. For
        // the albums and text items, canShowAd decides whether the action runs at once or as the
        // continuation passed to showLoadingDialog. Unhandled ids reach only the super call, whose
        // result is returned in all cases.
        int id = item.getItemId();
        if (id == R.id.albums) {
            // Opens the saved-images screen with the extra position set to 1.
            Intent intent = new Intent(this, LikedSaved.class).putExtra("position", 1);
            if (InterstitialManager.getInstance().canShowAd()) {
                InterstitialManager.getInstance().showLoadingDialog(this, () -> {
                    startActivity(intent);
                });
            } else {
                startActivity(intent);
            }
            InterstitialManager.getInstance().incrementShownCount();
        } else if (id == R.id.text_pick) {
            if (InterstitialManager.getInstance().canShowAd()) {
                InterstitialManager.getInstance().showLoadingDialog(this, () -> {
                    showTextInputDialog();
                });
            } else {
                showTextInputDialog();
            }
            InterstitialManager.getInstance().incrementShownCount();
        } else if (id == R.id.action_enabled) {
            // Flips the static AppUtils.userIconEnabled, so the new value is seen wherever that
            // field is read. It then shows or hides the photo, name and bottom panel, and stores
            // the value under user_icon_enabled in the package's _preferences file, where it
            // survives restarts.
            if (AppUtils.userIconEnabled) {
                AppUtils.userIconEnabled = false;
                item.setIcon(R.drawable.ic_user_circle);
            } else {
                AppUtils.userIconEnabled = true;
                item.setIcon(R.drawable.ic_toggle_on);
            }
            if (!AppUtils.userIconEnabled) {
                findViewById(R.id.bottom_panel).setVisibility(View.GONE);
                userIconView.setVisibility(View.GONE);
                userNameView.setVisibility(View.GONE);
                SharedPreferences preferences = getApplicationContext().getSharedPreferences(
                        "attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("user_icon_enabled", false).apply();
            } else {
                findViewById(R.id.bottom_panel).setVisibility(View.VISIBLE);
                userIconView.setVisibility(View.VISIBLE);
                userNameView.setVisibility(View.VISIBLE);
                SharedPreferences preferences = getApplicationContext().getSharedPreferences(
                        "attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("user_icon_enabled", true).apply();
            }
            InterstitialManager.getInstance().incrementShownCount();
        } else if (id == R.id.faq) {
            // Built once and cached; later taps only show it again, so the help language is the
            // one active on first opening until the activity is recreated.
            if (helpDialog == null) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                AlertParams params = builder.P;
                params.mTitle = params.mContext.getText(R.string.help_editor);
                LayoutInflater inflater = LayoutInflater.from(this);

                LinearLayout root = new LinearLayout(this);
                @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.activity_help, root);
                params.mView = view;


                ListView listView = view.findViewById(R.id.main_list);
                String[] messages;

                // LocaleHelper.language picks the Hindi or English texts; each set holds 13
                // entries, as does images, and both are passed to OptionAdapter in matching topic
                // order.
                if (LocaleHelper.language.equals("hi")) {
                    String msg1 = "अपना फोटो या नाम दिखाएँ या छुपायें";
                    String msg2 = "सभी सेव किये हुए फोटो देखें";
                    String msg3 = "खुद का स्टेटस या टेक्स्ट लिखें";
                    String msg4 = "\u0926\u093f\u090f \u0939\u0941\u090f \u092f\u093e \u0917\u0948\u0932\u0940 \u0938\u0947 \u092c\u0948\u0915\u0917\u094d\u0930\u093e\u0909\u0902\u0921 \u091c\u094b\u095c\u0947\u0902 \u092f\u093e \u0915\u094b\u0908 \u092d\u0940 \u092c\u0948\u0915\u0917\u094d\u0930\u093e\u0909\u0902\u0921 \u091a\u0941\u0928\u0947\u0902";
                    String msg25 = "बैकग्राउंड के लिए आटोमेटिक ग्रेडिएंट";
                    String msg5 = "टेक्स्ट का रंग बदलें";
                    String msg55 = "टेक्स्ट का स्टाइल बदलें. अगर फोंट्स डाउनलोड नहीं हैं तो आपको " +
                            "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u092c\u091f\u0928 \u092a\u0930 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u0928\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0928\u093e \u092a\u095c\u0947\u0917\u093e";
                    String msg6 = "टेक्स्ट का आकार बदले";
                    String msg7 = "फॉन्ट का स्टाइल बोल्ड या आउटलाइन या फिर नार्मल में बदलें";
                    String msg8 = "फोटो का गैलरी या फिर एप में सेव करें";
                    String msg9 = "फोटो को साझा करें";
                    String msg10 = "फोटो को स्टेटस लगायें";
                    String msg11 = "फोटो को कार्ड के जैसा सेव करने के लिए - \n" +
                            "1.एप में सेव करें.\n" +
                            "2.सेव किये हुए फोटो पेज पर जाएँ.\n" +
                            "3.उस फोटो कर क्लिक करें.\n" +
                            "4.ज्यादा बटन पर क्लिक करें(ऊपर जो तीन बिंदु है.).\n" +
                            "5.कार्ड जैसा सेव पर क्लिक करें";

                    messages = new String[]{msg1, msg2, msg3, msg4, msg25, msg5, msg55, msg6, msg7, msg8, msg9
                            , msg10, msg11};
                } else {
                    String msg1 = "Show or hide user photo and name.";
                    String msg2 = "View all saved images.";
                    String msg3 = "Edit or add your own status or text.";
                    String msg4 = "Add background or select from gallery or choose any background color.";
                    String msg25 = "Randomly set gradient colors as background. ";
                    String msg5 = "Change text color or name color.";
                    String msg55 = "Change font style of texts or name. If fonts are not downloaded," +
                            " you need to download by clicking on download button.";
                    String msg6 = "Change text size";
                    String msg7 = "Change font style as bold text or normal text.";
                    String msg8 = "Save image to gallery or in app.";
                    String msg9 = "Share image";
                    String msg10 = "Set image as status on WhatsApp or other apps.";
                    String msg11 = "To saved image as card - \n" +
                            "1.Save to app.\n" +
                            "2.Go to saved images.\n" +
                            "3.Click on the image.\n" +
                            "4.Click on more button(three dots on top right.).\n" +
                            "5.Click on save as card";

                    messages = new String[]{msg1, msg2, msg3, msg4, msg25, msg5, msg55, msg6, msg7, msg8, msg9
                            , msg10, msg11};
                }


                int[] images = {R.drawable.ic_toggle_on, R.drawable.ic_albums, R.drawable.ic_write, R.drawable.ic_background, R.drawable.ic_aai_social_svn_030, R.drawable.ic_33256768, R.drawable.ic_download, R.drawable.ic_27994891, R.drawable.ic_bold, R.drawable.ic_check_off, R.drawable.ic_sharev, R.drawable.ic_chat, R.drawable.ic_options};
                OptionAdapter adapter = new OptionAdapter(messages, images, this);
                listView.setAdapter(adapter);
                // DialogClickHandler(2) handles the OK button.
                final DialogClickHandler ok = new DialogClickHandler(2);

                params.mPositiveButtonText = "Ok";
                params.mPositiveButtonListener = ok;

                helpDialog = builder.create();
            }
            helpDialog.show();
            InterstitialManager.getInstance().incrementShownCount();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the text, help, save and font-download dialogs whenever the activity pauses;
        // showing them again goes through their show methods.
        if (textInputDialog != null && textInputDialog.isShowing()) {
            textInputDialog.cancel();
        }
        if (helpDialog != null && helpDialog.isShowing()) {
            helpDialog.cancel();
        }
        if (saveDialog != null) {
            saveDialog.dismiss();
        }

        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this screen in AppState and marks it as one that shows no ad.
        AppState.currentScreen = "ImageEditor";
        AppState.screenShowsAd = false;
    }

    /**
     * Draws the editor_cont layout into a new canvasWidth by canvasHeight ARGB_8888 bitmap. Before
     * drawing, the name is hidden if it still reads the default status text, and the icon and
     * bottom panel are hidden if no user photo was set. The two flags record what was hidden, so
     * only those views are made visible again after the draw within this same call.
     */
    public Bitmap captureBitmap() {


        ConstraintLayout root = findViewById(R.id.editor_cont);


        boolean textVisible = false, imageVisible = false;
        if (userNameView.getText().toString().equals(getString(R.string.default_status_editor)) &&
                userNameView.getVisibility() == View.VISIBLE) {
            userNameView.setVisibility(View.GONE);
            textVisible = true;
        }
        if (!userPhotoSet) {
            if (userIconView.getVisibility() == View.VISIBLE) {
                imageVisible = true;
                userIconView.setVisibility(View.GONE);
                findViewById(R.id.bottom_panel).setVisibility(View.GONE);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        root.draw(canvas);
        if (textVisible) {
            userNameView.setVisibility(View.VISIBLE);
        }

        if (imageVisible) {
            userIconView.setVisibility(View.VISIBLE);
            findViewById(R.id.bottom_panel).setVisibility(View.VISIBLE);
        }
        return bitmap;
    }

    /**
     * Captures the editor and empties Pictures/.cache under the app-specific external files
     * directory. It then writes the capture there as a quality-100 JPEG named by the current
     * milliseconds and returns a FileProvider content URI for that file. An IOException while
     * writing returns null, so callers need a null check. Because older files are deleted first, a
     * URI returned by an earlier call stops resolving once this runs again.
     */
    public Uri saveCacheImage() {
        Bitmap bitmap = captureBitmap();

        File dir = getExternalFilesDir(
                Environment.DIRECTORY_PICTURES);

        File path = new File(dir.getPath() + "/.cache");

        if (!path.exists()) {
            path.mkdirs();
        }

        try {
            File[] oldCache = path.listFiles();
            // If listFiles returns null, the loop throws and the empty catch skips cleanup; files
            // that fail to delete are ignored.
            for (File file : oldCache) {
                file.delete();
            }
        } catch (Exception exception) {

        }
        try {
            File fileImage = new File(path.getPath() + "/" +
                    System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(fileImage);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException, which the IOException catch does not handle.
            String authority = getApplicationContext().getPackageName() + ".FileProvider12";
            Uri fileUri = FileProvider.getUriForFile(this, authority, fileImage);
            return fileUri;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Applies the current background choice to backgroundView. Type 0 uses a top-to-bottom
     * gradient of the first two gradientColors when useGradient is set, and otherwise a solid
     * backgroundColor. Type 1 shows the bitmap of a bundled drawable chosen by backgroundIndex.
     * Any other positive type decodes imageUri: a null decode gives a toast and a blank 100 by 100
     * bitmap, while a missing URI or an IOException leaves bitmap null, which clears the view.
     */
    public void applyBackground() {
        Drawable drawable = null;
        Bitmap bitmap = null;
        if (backgroundType > 0) {
            if (backgroundType == 1) {
                switch (backgroundIndex) {
                    case 0:
                        drawable = ResourcesCompat.Api21Impl.getDrawable(getResources(), R.drawable.bg1, null);
                        break;
                    case 1:
                        drawable = ResourcesCompat.Api21Impl.getDrawable(getResources(), R.drawable.bg6, null);
                        break;
                    case 2:
                        drawable = ResourcesCompat.Api21Impl.getDrawable(getResources(), R.drawable.bg7, null);
                        break;
                    case 3:
                        drawable = ResourcesCompat.Api21Impl.getDrawable(getResources(), R.drawable.bg8, null);
                        break;
                    case 4:
                        drawable = ResourcesCompat.Api21Impl.getDrawable(getResources(), R.drawable.bg9, null);
                        break;
                    case 6:
                        drawable = ResourcesCompat.Api21Impl.getDrawable(getResources(), R.drawable.bg11, null);
                        break;
                    case 7:
                        drawable = ResourcesCompat.Api21Impl.getDrawable(getResources(), R.drawable.bg12, null);
                        break;
                    case 8:
                        drawable = ResourcesCompat.Api21Impl.getDrawable(getResources(), R.drawable.bg13, null);
                        break;
                    default:
                        drawable = ResourcesCompat.Api21Impl.getDrawable(getResources(), R.drawable.bg16, null);
                        break;

                }
                if (drawable != null) {
                    // The cast requires the bundled backgrounds to be bitmap drawables; any other
                    // drawable kind throws ClassCastException here.
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                }
            } else {
                if (imageUri != null) {
                    try {
                        Bitmap picture = MediaStore.Images.Media
                                .getBitmap(this.getContentResolver(), imageUri);

                        if (picture == null) {
                            AppUtils.showToast(getApplicationContext(), getString(R.string.editor_toast), false);
                            bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                        } else {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            float targetWidth = displayMetrics.widthPixels;
                            float originalWidth = picture.getWidth();
                            float originalHeight = picture.getHeight();
                            // Only images narrower than the screen are enlarged; wider ones are
                            // shown at their decoded size.
                            if (originalWidth < targetWidth) {
                                float growth;
                                // Portrait case: width grows to the screen width and height grows
                                // by the same ratio. With a 1080 px screen and a 540 by 960 image,
                                // growth is 540, percent 100, ratio 1 and extra 960, giving 1080
                                // by 1920 with the aspect ratio kept.
                                if (originalWidth < originalHeight) {
                                    growth = targetWidth - originalWidth;
                                    float percent = (growth / originalWidth) * 100;
                                    float ratio = percent / 100;
                                    float extra = ratio * originalHeight;
                                    int newHeight = (int) (originalHeight + extra);
                                    // Passing false skips bilinear filtering, so enlarged pixels
                                    // are copied without smoothing.
                                    picture = Bitmap.createScaledBitmap(picture, (int) targetWidth, newHeight, false);
                                } else {
                                    growth = 1080 - originalHeight;
                                    float percent = (growth / originalHeight) * 100;
                                    float ratio = percent / 100;
                                    float extra = ratio * originalWidth;
                                    int newWidth = (int) (originalWidth + extra);
                                    picture = Bitmap.createScaledBitmap(picture, newWidth, 1080,
                                            false);
                                }
                            }
                            bitmap = picture;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
            backgroundView.setImageBitmap(bitmap);
        } else {
            if (useGradient) {
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{
                                gradientColors.get(0),
                                gradientColors.get(1)});
                backgroundView.setImageDrawable(gradientDrawable);
            } else {
                ColorDrawable colorDrawable = new ColorDrawable(backgroundColor);
                backgroundView.setImageDrawable(colorDrawable);
            }
        }
    }

    /**
     * Pushes statusText, textColor, typeface and textSize onto the views; userNameView gets the
     * color and typeface but neither the size nor the stroke style. Style 1 draws fill plus a 2 px
     * outline, style 2 only a 3 px outline, and style 3 plain fill, all by changing the status
     * view's paint in place.
     */
    public void applyTextStyle() {
        statusTextView.setText(statusText);
        statusTextView.setTextColor(textColor);
        userNameView.setTextColor(textColor);
        userNameView.setTypeface(typeface);
        statusTextView.setTypeface(typeface);
        statusTextView.setTextSize(textSize);
        if (textStyle == 1) {
            statusTextView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            statusTextView.getPaint().setStrokeWidth(2);
        } else if (textStyle == 2) {
            statusTextView.getPaint().setStyle(Paint.Style.STROKE);
            statusTextView.getPaint().setStrokeWidth(3);
        } else if (textStyle == 3) {
            statusTextView.getPaint().setStyle(Paint.Style.FILL);
        }
    }


    /**
     * Creates the dialog once, with a transparent window background at full width and content
     * height. On every call it re-attaches the dismiss listener (EditorClickHandler(3)) and the
     * confirm listener (ActionClickListener(0) holding the edit text). It also resets the text to
     * the intent's data extra, so text typed before an earlier close is replaced on each opening.
     */
    public void showTextInputDialog() {
        if (textInputDialog == null) {
            textInputDialog = new Dialog(this);
            textInputDialog.setContentView(R.layout.editor_text_input);
            // If the dialog has no window, this call returns without showing it, and the dialog
            // object stays stored.
            if (textInputDialog.getWindow() == null)
                return;
            textInputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            textInputDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        textInputDialog.findViewById(R.id.text_dismiss).setOnClickListener(new EditorClickHandler(this,
                3));

        EditText editText = textInputDialog.findViewById(R.id.editor_edit_text);
        editText.setText(getIntent().getStringExtra("data"));
        textInputDialog.findViewById(R.id.text_pick).setOnClickListener(new ActionClickListener(0,
                this, editText));
        textInputDialog.show();
    }

    /**
     * The FontDownloadDialog state object is created once and kept in downloadDialog, with zero
     * progress, an empty pending path, a main-looper handler and its update task. Each call builds
     * a fresh Dialog from font_download_dialog. It cannot be cancelled with back, so the close
     * view and its FontDialogCancelListener are the way out. The status text listener receives the
     * fontNames array as it stands now, so a later loadFonts, which assigns a new array, does not
     * change what that listener holds.
     */
    public void showDownloadDialog() {
        if (downloadDialog == null) {
            // This local shadows the field and is stored into it only after its state is filled
            // in.
            FontDownloadDialog downloadDialog = new FontDownloadDialog();
            downloadDialog.progressValue = 0;
            downloadDialog.pendingPath = "";
            downloadDialog.handler = new Handler(Looper.getMainLooper());
            downloadDialog.updateTask = new androidx.viewpager2.adapter.DeferredStep(downloadDialog, 8);
            this.downloadDialog = downloadDialog;
        }
        FontDownloadDialog fontDialog = this.downloadDialog;
        String[] fontNames = this.fontNames;
        HostCallback callback = new HostCallback(this, 17);
        fontDialog.activity = this;
        fontDialog.dialog = new Dialog(this);
        fontDialog.dialog.setContentView(R.layout.font_download_dialog);
        if (fontDialog.dialog.getWindow() != null) {
            fontDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            fontDialog.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        fontDialog.dialog.findViewById(R.id.close_download).setOnClickListener(new FontDialogCancelListener(fontDialog));
        fontDialog.dialog.setCancelable(false);
        fontDialog.dialog.setOnCancelListener(new androidx.fragment.app.FontDownloadCancelListener(fontDialog, 1));
        fontDialog.statusText = fontDialog.dialog.findViewById(R.id.download_text);
        fontDialog.progressBar = fontDialog.dialog.findViewById(R.id.download_progress);
        fontDialog.statusText.setOnClickListener(new FontDownloadClickListener(fontDialog, callback,
                fontNames));
        fontDialog.dialog.show();
    }


}

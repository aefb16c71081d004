/*
 * Prepares the image editor screen in two passes that share the editor's fields. A task built with
 * a nonzero mode first captures the editor's current typeface, text color and status text. It then
 * configures the action bar, removes the progress bar, wires the user name and icon views, loads a
 * cached user icon and the saved user name, and posts a mode 0 task onto the background view. The
 * mode 0 pass reads the background view's size and picks the style list layout from its aspect
 * ratio. It then attaches ImageTextAdapter, applies the text style, and sets the background either
 * from an intent resource id or through the editor's applyBackground.
 */
package app.screens;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.AppUtils;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.content.res.ResourcesCompat;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.R;

import java.io.File;

public final class EditorSetupTask implements Runnable {
    // 0 lays out the style list and background, any other value sets up the toolbar first
    public final int mode;
    public final ImageEditor editor;
    /**
     * Passed unchanged to ImageTextAdapter in mode 0, and forwarded into the mode 0 task that the
     * other mode posts.
     */
    public final String[] strings;
    public final int[] ints;

    public EditorSetupTask(ImageEditor editor, String[] strings, int[] ints, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.strings = strings;
        this.ints = ints;
    }

    @Override
    public final void run() {
        int[] ints = this.ints;
        String[] strings = this.strings;
        ImageEditor editor = this.editor;

        switch (this.mode) {
            case 0: {
                // The size is read in this pass because it runs later, through backgroundView.post
                // from the first pass; canvasWidth and canvasHeight feed the ratio below.
                editor.canvasWidth = editor.backgroundView.getWidth();
                editor.canvasHeight = editor.backgroundView.getHeight();

                RecyclerView recyclerView = editor.findViewById(R.id.recyclerView);
                // Height over width as a double: 1080 by 1920 gives about 1.78 and selects the
                // GridLayoutManager, while 1080 by 1080 gives 1.0 and selects the
                // LinearLayoutManager; the same ratio < 1.2 flag is also passed to
                // ImageTextAdapter.
                double ratio = (double) editor.canvasHeight / editor.canvasWidth;
                if (ratio < 1.2) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(0));
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(3));
                }
                recyclerView.setAdapter(
                        new ImageTextAdapter(editor, strings, ints, ratio < 1.2));
                // Queued on the background view's message queue, so it runs only after this run
                // returns.
                editor.backgroundView.post(new BackgroundLoader(editor, 1));

                // A default of -1 detects a missing txt_color extra; only when the extra is
                // present does it replace editor.textColor.
                if (editor.getIntent().getIntExtra("txt_color", -1) != -1) {
                    editor.textColor = editor.getIntent()
                            .getIntExtra("txt_color", 0);
                } else {
                    editor.getIntent().getIntExtra("text_color", 0);
                }

                editor.applyTextStyle();

                // A positive id is treated as a drawable resource to show directly; a missing
                // extra (-1) or any other non-positive value falls through to applyBackground.
                int bgId = editor.getIntent().getIntExtra("background", -1);
                if (bgId > 0) {
                    bgId = editor.getIntent().getIntExtra("background", -1);
                    Resources resources = editor.getResources();
                    Drawable drawable = ResourcesCompat.getDrawable(resources, bgId, null);
                    if (drawable != null) {
                        // The cast requires the resource to be a BitmapDrawable; the bitmap is
                        // shown only when both its width and height are nonzero.
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        if (bitmap != null && bitmap.getHeight() > 0 && bitmap.getWidth() > 0) {
                            editor.backgroundView.setImageBitmap(bitmap);
                            // Only these two background resources add 50 dp of bottom padding to
                            // user_layout, converted with AppUtils.dpToPx.
                            if (bgId == R.drawable.bg_thumb_6 || bgId == R.drawable.bg_thumb_8) {
                                editor.findViewById(R.id.user_layout)
                                        .setPadding(0, 0, 0,
                                                AppUtils.dpToPx(
                                                        editor.getApplicationContext(), 50));
                            }
                        }
                    }
                } else {
                    editor.applyBackground();
                }
                break;
            }
            default: {
                // Captured before any view is changed, then applied to the user name view further
                // down.
                Typeface typefaceBefore = editor.typeface;
                int colorBefore = editor.textColor;
                String textBefore = editor.statusText;

                // The title and up arrow are set only when an action bar exists.
                if (editor.getSupportActionBar() != null) {
                    editor.setTitle("");
                    editor.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }

                ((ConstraintLayout) editor.findViewById(R.id.editor_cont))
                        .removeView(editor.findViewById(R.id.progressBar));

                // Both listeners are attached even when the visibility check below hides these
                // views.
                editor.userNameView.setOnClickListener(new EditorClickHandler(editor, 4));
                editor.userIconView.setOnClickListener(new EditorClickHandler(editor, 5));

                // 0 is View.VISIBLE and 8 is View.GONE. The three views are shown or hidden
                // together according to AppUtils.userIconEnabled.
                if (AppUtils.userIconEnabled) {
                    editor.findViewById(R.id.bottom_panel).setVisibility(0);
                    editor.userNameView.setVisibility(0);
                    editor.userIconView.setVisibility(0);
                } else {
                    editor.findViewById(R.id.bottom_panel).setVisibility(8);
                    editor.userNameView.setVisibility(8);
                    editor.userIconView.setVisibility(8);
                }

                // The background gets click handler 6 and a long-click listener that returns false
                // only while the status text still equals the default string; a null text skips
                // both.
                if (textBefore != null &&
                        textBefore.equals(editor.getString(R.string.default_status_text))) {
                    editor.backgroundView.setOnClickListener(new EditorClickHandler(editor, 6));
                    editor.backgroundView.setOnLongClickListener(new NoOpLongClickListener());
                }

                // The icon comes from user.png in the external cache directory; when that file is
                // absent, the view keeps whatever image it already has.
                File userIcon = new File(
                        editor.getExternalCacheDir().getPath() + "/user.png");
                if (userIcon.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(userIcon.getPath());
                    Resources resources = editor.getResources();
                    RoundedBitmapDrawable circularDrawable =
                            new RoundedBitmapDrawable(resources, bitmap);
                    // A fixed radius of 100, not derived from the bitmap's size.
                    circularDrawable.setCornerRadius(100.0F);
                    editor.userIconView.setImageDrawable(circularDrawable);
                }

                // Mode 0 is the private mode. This is the same preferences file and "name" key
                // that NameSaveListener writes, so a name saved from the dialog appears here on
                // the next setup.
                SharedPreferences prefs = editor.getApplicationContext()
                        .getSharedPreferences(
                                "attitude.status.hindi.attitudestatushindishayari_preferences",
                                0);
                // Falls back to the default_status_editor string when no name has been saved.
                String userName = prefs.getString("name", editor.getString(R.string.default_status_editor));
                editor.userNameView.setText(userName);
                editor.userNameView.setTypeface(typefaceBefore);
                editor.userNameView.setTextColor(colorBefore);

                // Posted rather than run inline, so the mode 0 pass starts only after this task
                // returns, on a later turn of the view's message queue, which is when it reads the
                // view's width and height.
                editor.backgroundView.post(new EditorSetupTask(editor, strings, ints, 0));
                break;
            }
        }
    }
}

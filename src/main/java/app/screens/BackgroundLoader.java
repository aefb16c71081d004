/*
 * Two-stage start-up for ImageEditor. Mode 0 fills the editor's fields: its view, fonts, text,
 * default size and colors, the size list, the style icons and the tool labels and icons. It then
 * posts EditorSetupTask to the UI thread with the labels and icons. Any other mode only applies
 * the text style. Both stages skip their UI step once the editor is finishing.
 */
package app.screens;

import android.graphics.Color;
import android.graphics.Typeface;

import analytics.AppState;
import locale.LocaleHelper;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.R;

import java.io.File;

/**
 * Editor start-up. Mode 0 runs on a worker thread: it loads the fonts, the text and its defaults,
 * the size and style choices and the tool strip, then hands over to EditorSetupTask on the UI
 * thread. Mode 1 runs once the canvas is measured and draws the text with the loaded style.
 */
public final class BackgroundLoader implements Runnable {
    public final ImageEditor editor;
    public final int mode;

    public BackgroundLoader(ImageEditor editor, int mode) {
        this.editor = editor;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Any non-zero mode takes this branch, not only 1.
        if (this.mode != 0) {
            if (!editor.isFinishing()) {
                editor.applyTextStyle();
            }
            return;
        }
        editor.backgroundView = editor.findViewById(R.id.background_view);
        editor.loadFonts();
        String text = editor.getIntent().getStringExtra("data");
        // A missing "data" extra falls back to the default status text, so statusText is never
        // null after this line.
        editor.statusText = text != null ? text : editor.getString(R.string.default_status_text);
        editor.typeface = loadTypeface(editor);
        // Size and colors are reset on every start; only the typeface is restored from
        // preferences.
        editor.textSize = 26f;
        editor.textColor = Color.WHITE;
        editor.backgroundColor = Color.BLACK;
        // Sizes 1 to 70; the size dialog opens scrolled to index 25, the default size 26.
        String[] sizes = new String[70];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = String.valueOf(i + 1);
        }
        editor.textSizes = sizes;
        // Previews for text style 1 (fill and stroke), 2 (stroke) and 3 (fill).
        editor.styleIcons = new int[]{R.drawable.ic_bold, R.drawable.ic_dialog_style, R.drawable.ic_write};
        // The tools in the order ActionClickListener handles them, 0 to 8.
        String[] labels = LocaleHelper.language.equals("hi")
                ? new String[]{"बैकग्राउंड", "ग्रेडिएंट", "रंग", "फॉन्ट", "आकार", "स्टाइल", "सेव", "शेयर", "स्टेटस"}
                : new String[]{"Background", "Gradient", "Colour", "Font", "Size", "Style", "Save", "Share", "Status"};
        // icons must stay index-aligned with labels, nine entries each, because EditorSetupTask
        // receives both arrays.
        int[] icons = new int[]{R.drawable.ic_background, R.drawable.ic_aai_social_svn_030, R.drawable.ic_33256768,
                R.drawable.ic_download, R.drawable.ic_27994891, R.drawable.ic_bold, R.drawable.ic_check_off,
                R.drawable.ic_sharev, R.drawable.ic_chat};
        // The finishing check keeps UI work from being queued for an editor that is closing.
        if (!editor.isFinishing()) {
            editor.runOnUiThread(new EditorSetupTask(editor, labels, icons, 1));
        }
    }

    /** The font the user picked last (a file path saved as "typeface"), else the bundled one. */
    private static Typeface loadTypeface(ImageEditor editor) {
        String path = AppState.getPreferences(editor.getApplicationContext()).getString("typeface", null);
        // The existence check covers a saved path whose file has since been removed; in that case
        // the bundled font is used.
        if (path != null && new File(path).exists()) {
            return Typeface.createFromFile(path);
        }
        return Typeface.createFromAsset(editor.getAssets(), "ecmedium.ttf");
    }
}

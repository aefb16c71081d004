/*
 * Holds the state of a font download dialog shared by its click listeners: the dialog, the
 * download thread, the status views, and a handler with its update task. dismiss cancels the
 * dialog, interrupts a live download thread and removes pending updateTask posts; it calls handler
 * unconditionally, so handler must be set first. loadFontList reads font names from the fonts
 * folder under the activity's external files directory.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;

import com.facebook.ads.internal.dynamicloading.FontDownloadThread;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.screens.FileExtensionFilter;

public final class FontDownloadDialog {
    public Dialog dialog;
    public FontDownloadThread downloadThread;
    public ImageEditor activity;
    public TextView statusText;
    public ProgressBar progressBar;
    public int progressValue;
    public String pendingPath;
    public Handler handler;
    public androidx.viewpager2.adapter.DeferredStep updateTask;

    public static void loadFontList(FontDownloadDialog fontDialog) {
        fontDialog.getClass();
        List<String> fontList = new ArrayList<>();
        File file = new File(fontDialog.activity.getExternalFilesDir(null).getPath() + "/fonts");
        if (!file.exists()) {
            file.mkdirs();
        }
        // listFiles returns null when the path is not a readable directory, in which case no list
        // is built.
        if (file.listFiles() != null) {
            String[] list = file.list(new FileExtensionFilter(4));
            if (list != null) {
                fontList.addAll(Arrays.asList(list));
            }
            // Move these fonts to the front of the list
            for (String name : new String[]{"Eczar-Medium.ttf", "Arya-Bold.ttf", "YatraOne-Regular.ttf", "Laila-SemiBold.ttf"}) {
                if (fontList.contains(name)) {
                    fontList.remove(name);
                    fontList.add(0, name);
                }
            }
            String[] names = new String[fontList.size()];
            for (int i = 0; i < fontList.size(); i++) {
                names[i] = fontList.get(i);
            }
        }
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.cancel();
        }
        Thread thread = this.downloadThread;
        if (thread != null && thread.isAlive()) {
            this.downloadThread.interrupt();
        }
        this.handler.removeCallbacks(this.updateTask);
    }
}

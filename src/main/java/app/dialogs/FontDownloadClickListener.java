/*
 * Starts a font download from the dialog's status button. It turns the status text into a
 * non-clickable downloading label with the progress bar shown, replaces any running download
 * thread with a new FontDownloadThread for fontNames, and posts the dialog's updateTask on its
 * handler. The MultiHandler built here targets this listener, which UiUpdateRunnable relies on to
 * reach the dialog.
 */
package app.dialogs;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import attitude.status.hindi.attitudestatushindishayari.R;

import com.facebook.ads.internal.dynamicloading.FontDownloadThread;

import app.compat.MultiHandler;

import fonts.HostCallback;

import androidx.core.content.res.ResourcesCompat;

import app.screens.InterstitialManager;

public final class FontDownloadClickListener implements View.OnClickListener {
    public final FontDownloadDialog dialog;
    public final HostCallback downloadListener;
    public final String[] fontNames;

    public FontDownloadClickListener(FontDownloadDialog fontDownloadDialog, HostCallback fontCallback, String[] fontNames) {
        this.dialog = fontDownloadDialog;
        this.downloadListener = fontCallback;
        this.fontNames = fontNames;
    }

    @Override
    public void onClick(View v) {
        FontDownloadDialog fontDownloadDialog = this.dialog;
        // Disables further clicks on the status text; nothing here turns them back on.
        fontDownloadDialog.statusText.setClickable(false);
        InterstitialManager.getInstance().incrementShownCount();
        fontDownloadDialog.statusText.setText(fontDownloadDialog.activity.getString(R.string.downloading_fonts));
        fontDownloadDialog.statusText.setTextColor(Color.BLACK);
        TextView textView = fontDownloadDialog.statusText;
        Resources resources = fontDownloadDialog.activity.getResources();
        textView.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.rounded_ripple_white, null));
        fontDownloadDialog.progressBar.setVisibility(View.VISIBLE);
        Thread thread = fontDownloadDialog.downloadThread;
        // An older download still alive is interrupted before downloadThread is overwritten, so
        // the dialog references at most one download thread.
        if (thread != null && thread.isAlive()) {
            fontDownloadDialog.downloadThread.interrupt();
        }
        MultiHandler multiHandler = new MultiHandler(this, 22);
        fontDownloadDialog.downloadThread = new FontDownloadThread(fontDownloadDialog, multiHandler, this.fontNames);
        fontDownloadDialog.downloadThread.start();
        fontDownloadDialog.handler.post(fontDownloadDialog.updateTask);
    }
}

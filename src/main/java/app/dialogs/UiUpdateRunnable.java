/*
 * Runs one of two UI updates for a font download, picked by kind. Kind 0 sets the dialog's status
 * text to download_success, and any other kind shows the error_cannot_download toast.
 */
package app.dialogs;

import android.content.Context;
import android.widget.TextView;

import attitude.status.hindi.attitudestatushindishayari.R;

import app.compat.MultiHandler;

public final class UiUpdateRunnable implements Runnable {
    public final int kind;
    public final MultiHandler owner;

    public UiUpdateRunnable(MultiHandler multiHandler, int kind) {
        this.kind = kind;
        this.owner = multiHandler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // owner.target is cast to FontDownloadClickListener, so the MultiHandler must be
                // the one that listener builds with itself as target.
                FontDownloadDialog fontDownloadDialog = ((FontDownloadClickListener) this.owner.target).dialog;
                TextView textView = fontDownloadDialog.statusText;
                if (textView != null) {
                    textView.setText(fontDownloadDialog.activity.getString(R.string.download_success));
                    return;
                }
                return;
            default:
                Context context = ((FontDownloadClickListener) this.owner.target).dialog.activity;
                AppUtils.showToast(context, context.getString(R.string.error_cannot_download), false);
                return;
        }
    }
}

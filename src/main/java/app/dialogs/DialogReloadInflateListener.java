/*
 * On inflation of the reload stub, restarts the holder's background thread. Any live thread is
 * interrupted, and a new one running DeferredStep(this, 9) is stored in DialogHolder.thread and
 * started.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import attitude.status.hindi.attitudestatushindishayari.R;

import holder.DialogHolder;

public final class DialogReloadInflateListener implements ViewStub.OnInflateListener {
    public final DialogHolder dialogState;
    public final boolean showLoadingText;

    public DialogReloadInflateListener(DialogHolder dialogHolder, boolean showLoadingText) {
        this.dialogState = dialogHolder;
        this.showLoadingText = showLoadingText;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        DialogHolder dialogHolder = this.dialogState;
        // Runs only when there is no thread yet or the current one has not been interrupted; an
        // interrupted thread leaves the inflated view untouched.
        if (((Thread) dialogHolder.thread) == null || !((Thread) dialogHolder.thread).isInterrupted()) {
            // The text is set only when showLoadingText is false, as passed by the privacy button.
            if (!this.showLoadingText) {
                ((TextView) inflated.findViewById(R.id.text_view)).setText(((Activity) dialogHolder.activity).getString(R.string.download_nearly_done));
            }
            if (((Thread) dialogHolder.thread) != null && ((Thread) dialogHolder.thread).isAlive()) {
                ((Thread) dialogHolder.thread).interrupt();
            }
            dialogHolder.thread = new Thread(new androidx.viewpager2.adapter.DeferredStep(this, 9));
            ((Thread) dialogHolder.thread).start();
        }
    }
}

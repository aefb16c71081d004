package app.dialogs;

import android.content.DialogInterface;
import android.view.ViewGroup;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Empties the container before the static reference is dropped.
        if (AppUtils.ratingDialog.findViewById(2131362322) != null) {
            ((ViewGroup)AppUtils.ratingDialog.findViewById(2131362322)).removeAllViews();
        }

        // The click listeners assume ratingDialog is non-null, so it has to be rebuilt before
        // reuse.
        AppUtils.ratingDialog = null;
    }
}

/*
 * Cancels the shared rating dialog, which must be non-null when clicked.
 */
package app.dialogs;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AppUtils.ratingDialog.cancel();
    }
}

/*
 * Empties the ad container inside the shared rating dialog, then drops AppUtils.ratingDialog; that
 * field must be non-null when cancel fires.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.ViewGroup;

import attitude.status.hindi.attitudestatushindishayari.R;
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (AppUtils.ratingDialog.findViewById(R.id.rating_ad_container) != null) {
            ((ViewGroup)AppUtils.ratingDialog.findViewById(R.id.rating_ad_container)).removeAllViews();
        }

        AppUtils.ratingDialog = null;
    }
}

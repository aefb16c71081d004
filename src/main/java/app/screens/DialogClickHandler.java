package app.screens;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.LikedSaved;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverView;

/**
 * Every type cancels the dialog; types 1 and 3 also increment the shown count, while 0, 2 and any
 * other value do not.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;

    public DialogClickHandler(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                ColorDrawable colorDrawable = ImageEditor.TRANSPARENT_DRAWABLE;
                dialog.cancel();
                break;
            case 1:
                ColorDrawable colorDrawable2 = ImageEditor.TRANSPARENT_DRAWABLE;
                dialog.cancel();
                InterstitialManager.getInstance().incrementShownCount();
                break;
            case 2:
                ColorDrawable colorDrawable3 = ImageEditor.TRANSPARENT_DRAWABLE;
                dialog.cancel();
                break;
            case 3:
                int mode = LikedSaved.DEFAULT_MODE;
                dialog.cancel();
                InterstitialManager.getInstance().incrementShownCount();
                break;
            default:
                int value = StatusSaverView.DEFAULT_VALUE;
                dialog.cancel();
                break;
        }
    }
}

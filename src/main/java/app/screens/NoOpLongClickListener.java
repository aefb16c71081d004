package app.screens;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    /**
     * Returns false, so the long press is not consumed and the view's other touch handling still
     * runs.
     */
    @Override
    public final boolean onLongClick(View view) {
        ColorDrawable drawable = ImageEditor.TRANSPARENT_DRAWABLE;
        return false;
    }
}

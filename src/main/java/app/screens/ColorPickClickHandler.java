/*
 * A dialog button listener that applies the color currently selected in a ColorPickerView to an
 * ImageEditor. Mode 1 sets the text color, mode 2 sets a solid background, and any other mode
 * changes nothing. The interstitial counter is raised on every click.
 */
package app.screens;

import android.content.DialogInterface;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;

import com.flask.colorpicker.ColorPickerView;

public final class ColorPickClickHandler implements DialogInterface.OnClickListener {
    public final ImageEditor owner;
    public final ColorPickerView picker;
    public final int mode;

    public ColorPickClickHandler(ImageEditor owner, ColorPickerView picker, int mode) {
        this.owner = owner;
        this.picker = picker;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ImageEditor imageEditor = this.owner;
        imageEditor.getClass();
        int selectedColor = this.picker.getSelectedColor();
        int mode = this.mode;
        if (mode != 1) {
            if (mode == 2) {
                imageEditor.backgroundColor = selectedColor;
                imageEditor.useGradient = false;
                // useGradient is set to false and backgroundType to 0 before applyBackground, so
                // the picked color replaces a gradient.
                imageEditor.backgroundType = 0;
                imageEditor.applyBackground();
            }
        } else {
            imageEditor.textColor = selectedColor;
            imageEditor.applyTextStyle();
        }
        InterstitialManager.getInstance().incrementShownCount();
    }
}

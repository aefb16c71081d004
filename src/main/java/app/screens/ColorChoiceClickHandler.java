/*
 * A click listener for a color dialog. kind picks one fixed color resource: 0 gives red, 1 gives
 * white and any other value gives black. mode picks where the color goes: 1 sets the text color
 * and 2 sets a solid background. Each branch acts only while the dialog is still showing; it
 * cancels the dialog, applies the color through ImageEditor, then raises the interstitial counter.
 * Any other mode applies nothing but still cancels the dialog and counts.
 */
package app.screens;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.R;

public final class ColorChoiceClickHandler implements View.OnClickListener {
    public final int kind;
    public final ImageEditor owner;
    public final AlertDialog dialog;
    public final int mode;

    /**
     * The argument order differs from the field order: mode comes third and kind fourth.
     */
    public ColorChoiceClickHandler(ImageEditor editor, AlertDialog dialog, int mode, int kind) {
        this.kind = kind;
        this.owner = editor;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        ImageEditor imageEditor = this.owner;
        switch (this.kind) {
            case 0:
                {
                    // Calling getClass() throws NullPointerException when owner is null, before
                    // any dialog work is done.
                    imageEditor.getClass();
                    // The isShowing check makes a click after the dialog has closed do nothing, so
                    // the color is not reapplied and the counter is not raised twice.
                    if (dialog.isShowing()) {
                        dialog.cancel();
                        int color = imageEditor.getResources().getColor(R.color.Red);
                        if (mode != 1) {
                            if (mode == 2) {
                                imageEditor.backgroundColor = color;
                                // Clearing useGradient and setting backgroundType to 0 before
                                // applyBackground lets the solid color replace an earlier gradient
                                // or a type-1 background set elsewhere.
                                imageEditor.useGradient = false;
                                imageEditor.backgroundType = 0;
                                imageEditor.applyBackground();
                            }
                        } else {
                            imageEditor.textColor = color;
                            imageEditor.applyTextStyle();
                        }
                        // The counter is raised for every handled click whatever the mode,
                        // including modes other than 1 and 2.
                        InterstitialManager.getInstance().incrementShownCount();
                    }
                    return;
                }
            // This follows the same flow as case 0, but with the white color.
            case 1:
                {
                    imageEditor.getClass();
                    if (dialog.isShowing()) {
                        dialog.cancel();
                        int color = imageEditor.getResources().getColor(R.color.white);
                        if (mode != 1) {
                            if (mode == 2) {
                                imageEditor.backgroundColor = color;
                                imageEditor.useGradient = false;
                                imageEditor.backgroundType = 0;
                                imageEditor.applyBackground();
                            }
                        } else {
                            imageEditor.textColor = color;
                            imageEditor.applyTextStyle();
                        }
                        InterstitialManager.getInstance().incrementShownCount();
                    }
                    return;
                }
            // Any kind other than 0 or 1, for example 2, lands here and uses Black.
            default:
                {
                    imageEditor.getClass();
                    if (dialog.isShowing()) {
                        dialog.cancel();
                        int color = imageEditor.getResources().getColor(R.color.Black);
                        if (mode != 1) {
                            if (mode == 2) {
                                imageEditor.backgroundColor = color;
                                imageEditor.useGradient = false;
                                imageEditor.backgroundType = 0;
                                imageEditor.applyBackground();
                            }
                        } else {
                            imageEditor.textColor = color;
                            imageEditor.applyTextStyle();
                        }
                        InterstitialManager.getInstance().incrementShownCount();
                    }
                    return;
                }
        }
    }
}

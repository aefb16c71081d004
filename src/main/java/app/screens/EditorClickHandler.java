/*
 * Click handler for the image editor's dialogs and buttons, chosen by kind. Kinds 0 to 2 are the
 * background options: close, gradient color picker and gallery image. Kind 3 closes the text
 * input, kind 4 opens a name-entry dialog, kind 5 is a second image picker, and any other kind
 * opens the text input dialog. Every kind except 3 calls incrementShownCount after its action.
 */
package app.screens;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;
import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class EditorClickHandler implements View.OnClickListener {
    public final int kind;
    public final ImageEditor owner;

    public EditorClickHandler(ImageEditor editor, int kind) {
        this.kind = kind;
        this.owner = editor;
    }

    @Override
    public final void onClick(View view) {
        // Each kind assumes the editor fields it touches are already set: backgroundDialog for
        // kinds 0 to 2, textInputDialog for 3, and pickImageLauncher for 2 and 5.
        ImageEditor imageEditor = this.owner;
        // Kinds 0 to 2 close backgroundDialog first; kind 3 closes textInputDialog and is the only
        // kind that skips the shown count.
        switch (this.kind) {
            case 0:
                // cancel also fires the dialog's cancel listener, if one is set, which dismiss
                // would not.
                imageEditor.backgroundDialog.cancel();
                InterstitialManager.getInstance().incrementShownCount();
                return;
            case 1:
                imageEditor.backgroundDialog.cancel();
                imageEditor.showColorPicker(2);
                InterstitialManager.getInstance().incrementShownCount();
                return;
            case 2:
                imageEditor.backgroundDialog.cancel();
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                imageEditor.pickImageLauncher.launch(intent);
                // imageSource records which picker was started: 2 here, 1 in kind 5.
                imageEditor.imageSource = 2;
                InterstitialManager.getInstance().incrementShownCount();
                return;
            case 3:
                imageEditor.textInputDialog.cancel();
                return;
            case 4:
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(imageEditor);
                // Title and layout come from resources; the inflated view is passed to
                // NameSaveListener, the OK handler.
                String title = imageEditor.getString(R.string.default_status_editor);
                // The builder's params are written directly rather than through setTitle and
                // setView, so builder.P must be an AlertParams or this cast throws.
                AlertParams params = (AlertParams) builder.P;
                params.mTitle = title;
                // inflate with a non-null root attaches the view and returns that root. inputView
                // is therefore the new LinearLayout holding input_name, and lookups inside it
                // still reach the input's views.
                View inputView = params.mView = LayoutInflater.from(imageEditor).inflate(R.layout.input_name, new LinearLayout(imageEditor));
                NameSaveListener nameSaveListener = new NameSaveListener(imageEditor, inputView);
                params.mPositiveButtonText = "OK";
                params.mPositiveButtonListener = nameSaveListener;
                // Type 0 only cancels the dialog, without counting.
                DialogClickHandler dialogClickHandler = new DialogClickHandler(0);
                params.mNegativeButtonText = "Cancel";
                params.mNegativeButtonListener = dialogClickHandler;
                // create reads the params set above, so all of them must be in place before this
                // line.
                AlertDialog dialog = builder.create();
                dialog.show();
                InterstitialManager.getInstance().incrementShownCount();
                return;
            case 5:
                Intent intent2 = new Intent();
                intent2.setType("image/*");
                // Only this picker adds the "id" extra, and it leaves backgroundDialog open.
                intent2.putExtra("id", "user");
                intent2.setAction("android.intent.action.GET_CONTENT");
                imageEditor.pickImageLauncher.launch(intent2);
                imageEditor.imageSource = 1;
                InterstitialManager.getInstance().incrementShownCount();
                return;
            default:
                // The result is discarded; the call throws NullPointerException only if
                // imageEditor is null.
                imageEditor.getClass();
                InterstitialManager.getInstance().incrementShownCount();
                // Any other kind opens the text input dialog.
                imageEditor.showTextInputDialog();
                return;
        }
    }
}

/*
 * Turns a picked image into a crop request. It checks the picker result, chooses the output file
 * from the editor's imageSource, and starts the crop activity for a result.
 */
package picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;

/**
 * Kind 2: the editor's image pick. The picked picture goes to uCrop for request 69, whose result
 * the editor reads: the user photo is written as user.png in the external cache, a background as
 * background.png beside it.
 */
public final class ImagePickCallback implements ActivityResultCallback {
    public final ImageEditor editor;

    public ImagePickCallback(ImageEditor editor, int kind) {
        this.editor = editor;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult pick = (ActivityResult) result;
        // Cancelled picks and results without a content URI are ignored, so nothing is started for
        // them.
        if (pick == null || pick.resultCode != Activity.RESULT_OK || pick.data == null || pick.data.getData() == null) {
            return;
        }
        ImageEditor editor = this.editor;
        // An imageSource of 1 selects user.png, and any other value selects background.png, both
        // in the editor's external cache directory.
        File output = new File(editor.getExternalCacheDir(), editor.imageSource == 1 ? "user.png" : "background.png");
        // The extras use uCrop's input and output keys, and the crop result comes back to the
        // editor's onActivityResult under request code 69.
        editor.startActivityForResult(new Intent(editor, UCropActivity.class)
                .putExtra("com.yalantis.ucrop.InputUri", pick.data.getData())
                .putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(output)), 69);
    }
}

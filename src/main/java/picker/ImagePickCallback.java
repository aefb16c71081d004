package picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.activityresult.ActivityResult;
import app.activityresult.ActivityResultCallback;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Kind 2: the editor's image pick. The picture is prepared the way the editor's crop result is
 * read (request 69 with the output URI): a user photo becomes a square user.png in the external
 * cache, a background is used as picked.
 */
public final class ImagePickCallback implements ActivityResultCallback {
    private static final int PHOTO_SIZE = 400;

    public final ImageEditor editor;

    public ImagePickCallback(ImageEditor editor, int kind) {
        this.editor = editor;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult pick = (ActivityResult) result;
        if (pick == null || pick.resultCode != Activity.RESULT_OK || pick.data == null || pick.data.getData() == null) {
            return;
        }
        ImageEditor editor = this.editor;
        Uri picked = pick.data.getData();
        Uri output = picked;
        if (editor.imageSource == 1) {
            try {
                output = Uri.fromFile(saveUserPhoto(picked));
            } catch (Exception e) {
                editor.onActivityResult(69, 96, null);
                return;
            }
        }
        editor.onActivityResult(69, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
    }

    /** Centre square of the picked image, scaled down, written as externalCache/user.png. */
    private File saveUserPhoto(Uri picked) throws Exception {
        Bitmap source;
        try (InputStream in = this.editor.getContentResolver().openInputStream(picked)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IllegalArgumentException("not an image: " + picked);
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        Bitmap scaled = Bitmap.createScaledBitmap(square, Math.min(side, PHOTO_SIZE), Math.min(side, PHOTO_SIZE), true);
        File file = new File(this.editor.getExternalCacheDir(), "user.png");
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

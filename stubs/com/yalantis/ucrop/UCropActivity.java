// Stand-in for uCrop's UCropActivity: no crop screen; the picked picture is written unchanged to the output URI and returned
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = getIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri");
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            if (picture == null) {
                throw new IOException("not a picture: " + input);
            }
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                // The output is always PNG at full quality, whatever crop options were sent; uCrop
                // defaults to JPEG.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Only the output URI is returned, while uCrop also returns the crop's size and
            // offsets.
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (IOException | RuntimeException e) {
            // uCrop's result code for a failed crop.
            setResult(96);
        }
        finish();
    }
}

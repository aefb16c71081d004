// Stand-in for uCrop's UCropActivity: no crop screen; the picked image is copied unchanged to the output URI and returned
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    /** uCrop's result code for a failed crop. */
    public static final int RESULT_ERROR = 96;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = getIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri");
        try (InputStream in = isFile(input) ? new FileInputStream(input.getPath()) : getContentResolver().openInputStream(input);
             OutputStream out = isFile(output) ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            in.transferTo(out);
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }

    private static boolean isFile(Uri uri) {
        return uri != null && "file".equals(uri.getScheme());
    }
}

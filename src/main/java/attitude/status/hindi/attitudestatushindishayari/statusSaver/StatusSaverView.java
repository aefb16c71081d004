/*
 * Shows one status, whose location filePath holds as either a file path or a content URI, and lets
 * it be shared. onCreate posts a DeferredStep to the main Handler, so that step runs after
 * creation finishes, and styles the action bar black. showLoadingDialog and onPause each run a
 * StatusDialogTask on the UI thread, the first after building the progress dialog once.
 * performShare turns filePath into a shareable URI and opens the system chooser.
 */
package attitude.status.hindi.attitudestatushindishayari.statusSaver;

import attitude.status.hindi.attitudestatushindishayari.R;

import locale.LocaleHelper;

import app.screens.InterstitialManager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager2.adapter.DeferredStep;

import app.dialogs.AppUtils;
import app.gallery2.StatusDialogTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StatusSaverView extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public Dialog progressDialog;
    public Thread saveThread;
    public boolean isVideo = false;
    /**
     * Empty until set; sharing while it is empty fails to open the file and ends in the error
     * toast.
     */
    public String filePath = "";
    public boolean isSaved = false;
    /** Set once the storage permission has been asked for; later taps open the app's settings. */
    public boolean permissionAsked = false;

    @Override
    public final void attachBaseContext(Context newBase) {
        newBase = LocaleHelper.wrapContext(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        InterstitialManager.getInstance().incrementShownCount();
        return super.onSupportNavigateUp();
    }

    public final void showLoadingDialog() {
        // Built only once per activity; later calls reuse it and only run the task.
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            if (progressDialog.getWindow() != null)
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.dialog_progress);
        }
        StatusDialogTask runnable = new StatusDialogTask(this, 0);
        // runOnUiThread runs the task at once when already on the main thread and posts it
        // otherwise.
        runOnUiThread(runnable);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Handler handler = new Handler();
        DeferredStep runnableStatusSaver = new DeferredStep(this, 12);
        handler.post(runnableStatusSaver);

        // The status bar turns black only when getSupportActionBar() returns non-null, since the color is set inside
        // this check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            getWindow().setStatusBarColor(Color.BLACK);
        }
    }


    /**
     * Shares the status on screen: a content URI as it is, a file through a copy in the external
     * cache, which the app's FileProvider serves.
     */
    public final void performShare() {
        try {
            Uri uri;
            if (filePath.startsWith("content://")) {
                uri = Uri.parse(filePath);
            } else {
                // The copy keeps the source's file name: a source ending in /a.mp4 becomes a.mp4
                // in the external cache, so sharing the same file again overwrites the earlier
                // copy.
                File copy = new File(getExternalCacheDir(), new File(filePath).getName());
                // try-with-resources closes both streams even when a read or write throws.
                try (InputStream in = new FileInputStream(filePath); OutputStream out = new FileOutputStream(copy)) {
                    byte[] buf = new byte[8192];
                    int len;
                    // read returns -1 at end of stream, which ends the loop; copying in 8192-byte
                    // chunks keeps memory use flat for large videos.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                }
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException, which the catch below turns into
                // the error toast.
                uri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider12", copy);
            }
            Intent intent = new Intent(Intent.ACTION_SEND).setType(isVideo ? "video/*" : "image/*")
                    .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, null));
        } catch (IOException | RuntimeException e) {
            AppUtils.showToast(this, getString(R.string.error_message), false);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        StatusDialogTask statusPauseDialog = new StatusDialogTask(this, 2);
        runOnUiThread(statusPauseDialog);
    }
}

package attitude.status.hindi.attitudestatushindishayari.statusSaver;

import attitude.status.hindi.attitudestatushindishayari.R;

import locale.AppStateHolder;

import app.screens.InterstitialManager;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.adapter.a_2;

import app.gallery2.StatusDialogTask;

/**
 * Viewer for a single saved status; its setup is posted so it runs after onCreate returns.
 */
public class StatusSaverView extends AppCompatActivity {
    public static final int STATE_NONE = 0;
    public Dialog progressDialog;
    public Thread loaderThread;
    public boolean isVideo = false;
    public String filePath = "";
    public boolean isSaved = false;

    @Override
    public final void attachBaseContext(Context newBase) {
        newBase = AppStateHolder.wrap(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public final boolean k() {
        finish();
        InterstitialManager.getInstance().incrementShownCount();
        return super.k();
    }

    public final void showLoadingDialog() {
        // Built once and reused; a transparent window background leaves only the layout visible.
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            if (progressDialog.getWindow() != null)
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.dialog_progress);
        }
        StatusDialogTask runnable = new StatusDialogTask(this, 0);
        // The task runs on the UI thread, so this may be called from a background thread.
        runOnUiThread(runnable);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Handler handler = new Handler();
        a_2 runnableStatusSaver = new a_2(this, 12);
        handler.post(runnableStatusSaver);

        // The status bar turns black only when i() returns non-null, since the color is set inside
        // this check.
        if (i() != null) {
            i().W(true);
            i().h0("");
            i().U(new ColorDrawable(Color.BLACK));
            getWindow().setStatusBarColor(Color.BLACK);
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Runs a dialog task with a different id than the one used when showing.
        StatusDialogTask statusPauseDialog = new StatusDialogTask(this, 2);
        runOnUiThread(statusPauseDialog);
    }
}

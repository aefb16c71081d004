/*
 * Screen for saved statuses that sets no layout in onCreate itself; it posts a StatusLoaderTask to
 * the main Handler instead. Results come back through onResult, where only id 1 is handled,
 * opening StatusSaverView for the returned path. The delete action asks for confirmation only when
 * savedCount is above zero, and the ad manager follows the pause, resume and destroy callbacks.
 */
package attitude.status.hindi.attitudestatushindishayari.statusSaver;

import attitude.status.hindi.attitudestatushindishayari.R;

import app.screens.InterstitialManager;
import app.screens.NativeAdManager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import app.dialogs.AppUtils;
import app.dialogs.CancelClickListener;
import app.dialogs.DialogActionListener;

import app.gallery2.ResultCallback;
import app.gallery2.StatusLoaderTask;

public class SavedStatus extends AppCompatActivity implements ResultCallback {

    public static final int DEFAULT_VALUE = 0;
    public Dialog dialog;
    public Thread loaderThread;
    public final NativeAdManager adManager = new NativeAdManager();
    /**
     * Checked by the delete action: 0 shows an "Empty" toast and no dialog, while any other value
     * opens the confirmation.
     */
    public int savedCount = 0;

    /**
     * Passes the layout's toolbar to setSupportActionBar(); the title is blanked only when getSupportActionBar() returns non-null.
     */
    public static void setupToolbar(SavedStatus activity, int layoutId) {
        activity.setContentView(layoutId);
        activity.setSupportActionBar((MaterialToolbar) activity.findViewById(R.id.toolbar));
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle("");
        }
    }

    @Override
    public final void onResult(int id, Intent data) {
        // Other ids are ignored; for id 1, data must be non-null, since its "path" extra is read
        // directly.
        if (id == 1) {
            String path = data.getStringExtra("path");
            startActivity(new Intent(this, StatusSaverView.class).putExtra("path", path));
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Finishes before the interstitial count is raised, and the count goes up on every up
        // navigation from this screen.
        finish();
        InterstitialManager.getInstance().incrementShownCount();
        return super.onSupportNavigateUp();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Handler handler = new Handler();
        // Posted rather than run inline, so the task runs on a later pass of the main loop, after
        // onCreate has returned.
        StatusLoaderTask runnable = new StatusLoaderTask(this, 0);
        handler.post(runnable);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_new, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        adManager.destroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_delete) {
            if (savedCount == 0) {
                AppUtils.showToast(this, "Empty", false);
                return super.onOptionsItemSelected(item);
            }
            // Confirming is the neutral button, which goes to DialogActionListener with 1; the
            // positive button is the one labeled Cancel.
            new AlertDialog.Builder(this)
                    .setTitle("Warning")
                    .setMessage("Do you want to delete all saved photos and videos?")
                    .setNeutralButton("Yes, Delete all", new DialogActionListener(this, 1))
                    .setPositiveButton("Cancel", new CancelClickListener(1))
                    .create()
                    .show();
            // The interstitial count goes up when the dialog is shown, whether or not the user
            // then deletes.
            InterstitialManager.getInstance().incrementShownCount();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        adManager.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        adManager.resume();
    }
}

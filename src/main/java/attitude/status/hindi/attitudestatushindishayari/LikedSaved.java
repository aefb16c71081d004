/*
 * Shows the saved-items screen, whose setup runs in a TaskDispatcher posted from onCreate, and
 * offers a menu action to delete all saved items. savedCount decides whether that action opens a
 * confirmation dialog or only shows a toast. The up button removes the fragment in savedContainer
 * when the back stack has entries, then finishes the activity. onResume records this screen in the
 * shared AppState so that MyApp's app-open ad check treats the screen as having no ad of its own.
 */
package attitude.status.hindi.attitudestatushindishayari;

import locale.LocaleHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.task.TaskDispatcher;

import analytics.AppState;

import app.screens.DialogClickHandler;
import app.screens.InterstitialManager;
import app.screens.PermissionDialogClickListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialogs.AppUtils;

import java.util.ArrayList;

public class LikedSaved extends AppCompatActivity
{
    public LikedSaved()
    {
        // savedCount starts at DEFAULT_MODE, so the delete-all item only shows a denial toast until
        // LikedSavedLoader counts the items.
        savedCount = DEFAULT_MODE;
    }

    public final void attachBaseContext(Context context)
    {
        // The context is wrapped before super sees it, so every resource lookup in this activity
        // goes through LocaleHelper.
        super.attachBaseContext(LocaleHelper.wrapContext(context));
    }

    public final boolean onSupportNavigateUp()
    {
        // Counts back stack entries, and a null mBackStack counts as zero.
        int backStackSize;
        ArrayList arraylist = getSupportFragmentManager().mBackStack;
        if(arraylist == null)
            backStackSize = 0;
        else
            backStackSize = arraylist.size();
        if(backStackSize > 0)
        {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.savedContainer);
            if(fragment != null)
            {
                FragmentManager fragmentmanager = getSupportFragmentManager();
                // The fragment is removed through a new BackStackRecord committed with
                // commitInternal(false), which is the path a plain commit takes, before the
                // activity finishes.
                BackStackRecord backstackrecord = new BackStackRecord(fragmentmanager);
                backstackrecord.remove(fragment);
                backstackrecord.commitInternal(false);
            }
        }
        finishAfterTransition();
        // Each up navigation adds one to the interstitial shown count, after finishing has been
        // requested.
        InterstitialManager.getInstance().incrementShownCount();
        return super.onSupportNavigateUp();
    }

    /**
     * After super, the only work is posting TaskDispatcher mode 21 to run on a later turn of this
     * thread's looper.
     */
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        (new Handler()).post(new TaskDispatcher(this, 21));
    }

    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_saved, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public final boolean onOptionsItemSelected(MenuItem menuitem)
    {
        // Only the mtfs item is handled here, and other items go straight to super. With
        // savedCount at 0, a toast takes the place of the dialog and the shown count is left
        // unchanged.
        if(menuitem.getItemId() == R.id.mtfs)
            if(savedCount == DEFAULT_MODE)
            {
                AppUtils.showToast(this, getString(R.string.archive_denied_title), false);
            } else
            {
                MaterialAlertDialogBuilder dialogBuilder = (new MaterialAlertDialogBuilder(this)).setTitle(getString(R.string.delete_all_title)).setMessage(R.string.archive_toast).setPositiveButton(getString(R.string.delete_button), new PermissionDialogClickListener(this, 0)).setNegativeButton(getString(R.string.cancel_button), new DialogClickHandler(3));
                dialogBuilder.create().show();
                // Adds one per confirmation dialog shown, before the user picks either button.
                InterstitialManager.getInstance().incrementShownCount();
            }
        return super.onOptionsItemSelected(menuitem);
    }

    public final void onResume()
    {
        super.onResume();
        AppState.currentScreen = "LikedSaved";
        // A false value means the check in MyApp.onStart never holds back the app-open ad on this
        // screen.
        AppState.screenShowsAd = false;
    }

    public final void onSaveInstanceState(Bundle bundle)
    {
        bundle.putString("key", "value");
        super.onSaveInstanceState(bundle);
    }

    public static final int DEFAULT_MODE = 0;
    /**
     * Number of saved items. DEFAULT_MODE (0) blocks the delete-all dialog.
     */
    public int savedCount;
}

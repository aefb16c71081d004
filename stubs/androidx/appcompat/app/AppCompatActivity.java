// Stand-in for AndroidX AppCompatActivity: a support action bar over the window's action bar or the Toolbar given to setSupportActionBar; up calls onSupportNavigateUp.
package androidx.appcompat.app;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Goes to the parent activity named in the manifest; false when there is none. */
    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        // Never rebuilds the task stack, which AndroidX does when the parent must be recreated in
        // a new task.
        if (!navigateUpTo(upIntent)) {
            finish();
        }
        return true;
    }

    /** The up button comes here. */
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}

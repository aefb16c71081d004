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

    /** getSupportActionBar() under its short name. */
    public ActionBar i() {
        return getSupportActionBar();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** setSupportActionBar under its short name. */
    public void l(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** Goes to the parent activity named in the manifest; false when there is none. */
    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        if (!navigateUpTo(upIntent)) {
            finish();
        }
        return true;
    }

    /** onSupportNavigateUp under its short name; the up button comes here. */
    public boolean k() {
        return onSupportNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return k();
    }
}

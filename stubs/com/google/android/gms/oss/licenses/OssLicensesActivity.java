// Stand-in for Google Play services OSS licences: shows the licence entry that the list hands over.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.dispatch.DispatchWrapper;
import app.licenses.LicenseEntry;

/**
 * Started by the list with the tapped entry under "license". DispatchWrapper.onComplete puts up
 * the text once the tasks complete; with no licence service the text task fails, so the text is
 * read from res/raw/third_party_licenses. m, the text offset at the top, survives a re-creation.
 */
public class OssLicensesActivity extends Activity {
    /** Fields that the first commit's DispatchWrapper.onComplete and TaskDispatcher read and fill. */
    public LicenseEntry i;
    public String j;
    public ScrollView k;
    public TextView l;
    public int m;
    public Task<String> n;
    public Task<String> o;
    public S1_2 q;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i = (LicenseEntry) getIntent().getSerializableExtra("license");
        setTitle(i.name);
        if (savedInstanceState != null) {
            m = savedInstanceState.getInt("scroll_pos");
        }
        n = Tasks.forException(new IllegalStateException("No licence service"));
        o = Tasks.forResult(getPackageName());
        o.addOnCompleteListener(new DispatchWrapper(this, 1));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (l != null && l.getLayout() != null) {
            outState.putInt("scroll_pos", l.getLayout().getLineStart(l.getLayout().getLineForVertical(k.getScrollY())));
        }
    }
}

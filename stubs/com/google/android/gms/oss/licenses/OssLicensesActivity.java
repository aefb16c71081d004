// Stand-in for Google Play services OSS licences: shows the licence entry that the list hands over.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.PairCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.dispatch.DispatchWrapper;

/**
 * Started by the list with the tapped entry under "license". DispatchWrapper.onComplete puts up
 * the text once the tasks complete; with no licence service the text task fails, so the text is
 * read from res/raw/third_party_licenses. scrollOffset, the text offset at the top, survives a re-creation.
 */
public class OssLicensesActivity extends Activity {
    /** Fields that the app's DispatchWrapper.onComplete and TaskDispatcher read and fill. */
    public License license;
    public String licenseText;
    public ScrollView scrollView;
    public TextView textView;
    public int scrollOffset;
    public Task<String> licenseTextTask;
    public Task<String> packageNameTask;
    public PairCallback packageResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        license = (License) getIntent().getSerializableExtra("license");
        setTitle(license.name);
        if (savedInstanceState != null) {
            scrollOffset = savedInstanceState.getInt("scroll_pos");
        }
        licenseTextTask = Tasks.forException(new IllegalStateException("No licence service"));
        packageNameTask = Tasks.forResult(getPackageName());
        packageNameTask.addOnCompleteListener(new DispatchWrapper(this, 1));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (textView != null && textView.getLayout() != null) {
            outState.putInt("scroll_pos", textView.getLayout().getLineStart(textView.getLayout().getLineForVertical(scrollView.getScrollY())));
        }
    }
}

// Stand-in for the Play services OSS-licences list click listener: opens the tapped licence in OssLicensesActivity.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.compat.MultiHandler;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final MultiHandler handler;

    public ItemClickListener(MultiHandler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Activity activity = (Activity) handler.target;
        activity.startActivity(new Intent(activity, OssLicensesActivity.class)
                .putExtra("license", (License) parent.getItemAtPosition(position)));
    }
}

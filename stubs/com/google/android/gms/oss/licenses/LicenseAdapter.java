// Stand-in for the Play services OSS-licences list adapter: one text row per licence entry.
package com.google.android.gms.oss.licenses;

import android.content.Context;
import android.widget.ArrayAdapter;

public class LicenseAdapter extends ArrayAdapter<License> {
    public LicenseAdapter(Context context, OssLicensesMenuActivity activity) {
        super(context, android.R.layout.simple_list_item_1, activity.entries);
    }
}

// Stand-in for Google Play services OSS licences: lists the entries of res/raw/third_party_license_metadata.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.internal.measurement.PairCallback;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.compat.MultiHandler;

/**
 * Each line of the metadata file is "offset:length name": the licence text of "name" is the
 * length bytes (UTF-8) at offset in res/raw/third_party_licenses. MultiHandler.onComplete puts up
 * the list once the package-name task completes; LicenseAdapter shows the entries.
 */
public class OssLicensesMenuActivity extends Activity {
    /** Fields that the app's MultiHandler.onComplete fills. */
    public PairCallback packageResources;
    public ListView listView;
    public ListAdapter listAdapter;

    /** The entries read from the metadata file, for LicenseAdapter. */
    public final List<License> entries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licences");
        readMetadata();
        // The package whose resources hold the screen's layouts: this app's own.
        Tasks.forResult(getPackageName()).addOnCompleteListener(new MultiHandler(this, 1));
    }

    private void readMetadata() {
        int id = getResources().getIdentifier("third_party_license_metadata", "raw", getPackageName());
        try (InputStream in = getResources().openRawResource(id);
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                int space = line.indexOf(' ', colon + 1);
                License entry = new License();
                entry.offset = Long.parseLong(line.substring(0, colon));
                entry.length = Integer.parseInt(line.substring(colon + 1, space));
                entry.name = line.substring(space + 1);
                entries.add(entry);
            }
        } catch (IOException e) {
            // An unreadable file lists what was read so far.
        }
    }
}

// Stand-in for Google Play services OSS licences: lists the entries of res/raw/third_party_license_metadata.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.internal.measurement.S1_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Each line of the metadata file is "offset:length name": the licence text of "name" is the
 * length bytes (UTF-8) at offset in res/raw/third_party_licenses. Tapping an entry shows it.
 */
public class OssLicensesMenuActivity extends Activity {
    /** The resources to show from; not used by this stand-in. */
    public S1_2 l;
    public ListView i;
    public ListAdapter j;

    private final List<String> names = new ArrayList<>();
    private final List<long[]> spans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licences");
        readMetadata();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        j = adapter;
        i = new ListView(this);
        i.setAdapter(adapter);
        i.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, OssLicensesActivity.class)
                        .putExtra(OssLicensesActivity.EXTRA_NAME, names.get(position))
                        .putExtra(OssLicensesActivity.EXTRA_OFFSET, spans.get(position)[0])
                        .putExtra(OssLicensesActivity.EXTRA_LENGTH, (int) spans.get(position)[1])));
        setContentView(i);
    }

    private void readMetadata() {
        int id = getResources().getIdentifier("third_party_license_metadata", "raw", getPackageName());
        if (id == 0) {
            return;
        }
        try (InputStream in = getResources().openRawResource(id);
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                int space = line.indexOf(' ', colon + 1);
                if (colon < 0 || space < 0) {
                    continue;
                }
                try {
                    long offset = Long.parseLong(line.substring(0, colon).trim());
                    long length = Long.parseLong(line.substring(colon + 1, space).trim());
                    spans.add(new long[]{offset, length});
                    names.add(line.substring(space + 1).trim());
                } catch (NumberFormatException e) {
                    // Not an entry line.
                }
            }
        } catch (IOException e) {
            // An unreadable file lists what was read so far.
        }
    }
}

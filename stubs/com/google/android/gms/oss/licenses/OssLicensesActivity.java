// Stand-in for Google Play services OSS licences: shows one licence text from res/raw/third_party_licenses.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.tasks.Task;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.licenses.LicenseEntry;

/** Started by OssLicensesMenuActivity with the entry's name, offset and length as extras. */
public class OssLicensesActivity extends Activity {
    static final String EXTRA_NAME = "license_name";
    static final String EXTRA_OFFSET = "license_offset";
    static final String EXTRA_LENGTH = "license_length";

    /** Fields that the first commit's library code reads; this stand-in fills j, k and l. */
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
        setTitle(getIntent().getStringExtra(EXTRA_NAME));
        j = readLicense(getIntent().getLongExtra(EXTRA_OFFSET, 0L), getIntent().getIntExtra(EXTRA_LENGTH, 0));
        l = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        l.setPadding(pad, pad, pad, pad);
        l.setText(j);
        k = new ScrollView(this);
        k.addView(l);
        setContentView(k);
    }

    private String readLicense(long offset, int length) {
        int id = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
        if (id == 0 || length <= 0) {
            return "";
        }
        try (InputStream in = getResources().openRawResource(id)) {
            long left = offset;
            while (left > 0) {
                long skipped = in.skip(left);
                if (skipped <= 0) {
                    return "";
                }
                left -= skipped;
            }
            byte[] text = new byte[length];
            new DataInputStream(in).readFully(text);
            return new String(text, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}

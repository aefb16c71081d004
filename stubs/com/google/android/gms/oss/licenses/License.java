// Stand-in for a Play services OSS-licences record: where one licence text lies (file path, or the app's raw resource when empty).
package com.google.android.gms.oss.licenses;

import java.io.Serializable;

public class License implements Serializable {
    public String name;
    public String path = "";
    public long offset;
    public int length;

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for the Play services OSS-licences resource lookup, as the licence screen calls it.
package app.task;

import android.content.Context;

import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.oss.licenses.PackageResources;

public final class ResourceBundleFactory {
    public static S1_2 forPackage(Context context, String packageName) {
        return PackageResources.forPackage(context, packageName);
    }
}

// Stand-in for the Play services OSS-licences resource lookup: the resources of a package, or the caller's own.
package com.google.android.gms.oss.licenses;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.measurement.PairCallback;

public final class PackageResources {
    /** first is the package's Resources, second its name; an unknown package falls back to the caller's. */
    public static PairCallback forPackage(Context context, String packageName) {
        try {
            return new PairCallback(0, context.getPackageManager().getResourcesForApplication(packageName), packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return new PairCallback(0, context.getResources(), context.getPackageName());
        }
    }
}

// Stand-in for AndroidX Browser's ICustomTabsService binder interface, which the custom-tabs proxy implements.
package android.support.customtabs;

import android.os.IInterface;

public interface ICustomTabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}

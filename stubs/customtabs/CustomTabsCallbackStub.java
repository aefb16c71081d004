// Stand-in for AndroidX Browser's ICustomTabsService binder interface, which the custom-tabs proxy implements.
package customtabs;

import android.os.IInterface;

public interface CustomTabsCallbackStub extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}

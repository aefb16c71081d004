// Stand-in for AndroidX Browser's ICustomTabsCallback binder interface; the tree's customtabs.CustomTabsCallback is this type.
package session;

import android.os.IInterface;

public interface SessionBinder extends IInterface {
}

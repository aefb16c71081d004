/*
 * Declares the binder interface type for session callbacks; its only member is the token callers
 * write into parcels.
 */
package customtabs;

import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface
{
    /**
     * Built at runtime: the replace turns every '$' into '.', giving
     * "android.support.customtabs.ICustomTabsCallback" as the interface token.
     */
    public static final String DESCRIPTOR =
            "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}

// Stand-in for AndroidX core's AccessibilityViewCommand: the drawer layout's dismiss action performs it on the drawer.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    /**
     * AndroidX's perform also takes a CommandArguments parameter.
     */
    boolean perform(View view);
}

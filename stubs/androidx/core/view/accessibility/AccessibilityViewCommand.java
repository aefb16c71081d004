// Stand-in for AndroidX core's accessibility view command, as the drawer layout's dismiss action.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view);
}

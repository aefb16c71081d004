// Stand-in for AndroidX core's window-insets listener, as AppCompat's status guard uses it.
package app.view;

import android.view.View;

public interface InsetsListener {
    InsetsCompat applyWindowInsets(View view, InsetsCompat insets);
}

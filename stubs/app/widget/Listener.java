// Stand-in for AndroidX core's window-insets listener, as the Material navigation view uses it.
package app.widget;

import android.view.View;

import app.view.InsetsCompat;

public interface Listener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}

// Stand-in for AndroidX core's window-insets listener, as the Material navigation view uses it.
package app.widget;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface Listener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}

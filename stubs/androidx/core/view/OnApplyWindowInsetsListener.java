// Stand-in for AndroidX core's window-insets listener, as AppCompat's status guard uses it.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}

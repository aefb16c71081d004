// Stand-in for AndroidX Core OnApplyWindowInsetsListener, as AppCompat's status guard and the Material navigation view use it.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}

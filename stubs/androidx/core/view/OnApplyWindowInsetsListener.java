// Stand-in for AndroidX Core OnApplyWindowInsetsListener, as AppCompat's status guard uses it.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}

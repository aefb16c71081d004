// Stand-in for AppCompat's ViewUtils.Api29Impl (a nested class), the API 29 fit-system-windows helper: narrows the given insets to what the view leaves unused.
package androidx.appcompat.widget;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class ViewUtilsApi29Impl {
    public static void computeFitSystemWindows(View view, Rect insets, Rect outLocalInsets) {
        WindowInsets in = new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(insets.left, insets.top, insets.right, insets.bottom)).build();
        Insets left = view.computeSystemWindowInsets(in, outLocalInsets).getSystemWindowInsets();
        insets.set(left.left, left.top, left.right, left.bottom);
    }
}

// Stand-in for Material's Snackbar: a bar that carries the content view and is shown at the bottom of its parent
package s3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

public final class h {
    /** Theme attributes for the bar's button and text styles; both resolved picks the newer content layout. */
    public static final int[] B = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    public final ViewGroup parent;
    /** The bar; its only child is the content view. */
    public final FrameLayout i;
    public final AccessibilityManager z;
    /** Whether the bar has an action. */
    public boolean A;
    /** The bar's handle in the manager's queue. */
    public final e_2 s = new e_2(this);

    public h(Context context, ViewGroup parent, View content, View contentViewCallback) {
        this.parent = parent;
        i = new FrameLayout(context);
        i.addView(content);
        z = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    void show() {
        if (i.getParent() == null) {
            parent.addView(i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    void hide() {
        parent.removeView(i);
    }
}

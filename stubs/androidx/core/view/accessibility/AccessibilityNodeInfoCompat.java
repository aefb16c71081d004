// Stand-in for AndroidX Core AccessibilityNodeInfoCompat: wraps a platform node; its AccessibilityActionCompat wraps the focus and clear-focus actions.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo mInfo;
    /** The virtual view id of the node; -1 for the host view itself. */
    public int mVirtualDescendantId = -1;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo node) {
        this.mInfo = node;
    }

    public void setClassName(CharSequence className) {
        mInfo.setClassName(className);
    }

    public void addAction(int actions) {
        mInfo.addAction(actions);
    }

    public static class AccessibilityActionCompat {
        public static final AccessibilityActionCompat ACTION_FOCUS =
                new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
        public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS =
                new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_FOCUS);

        /** The platform AccessibilityNodeInfo.AccessibilityAction. */
        public final Object mAction;

        public AccessibilityActionCompat(Object action) {
            this.mAction = action;
        }
    }
}

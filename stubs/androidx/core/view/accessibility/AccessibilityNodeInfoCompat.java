// Stand-in for AndroidX core AccessibilityNodeInfoCompat: wraps a platform node.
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
}

// Stand-in for AndroidX core AccessibilityNodeInfoCompat: wraps a platform node.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo node;
    /** The virtual view id of the node; -1 for the host view itself. */
    public int virtualId = -1;

    public NodeInfoWrapper(AccessibilityNodeInfo node) {
        this.node = node;
    }

    public void setClassName(CharSequence className) {
        node.setClassName(className);
    }

    public void addAction(int actions) {
        node.addAction(actions);
    }
}

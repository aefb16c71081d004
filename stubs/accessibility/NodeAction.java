// Stand-in for AndroidX core's accessibility action wrapper: the focus and clear-focus actions.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeAction {
    public static final NodeAction ACTION_FOCUS = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    public static final NodeAction ACTION_CLEAR_FOCUS =
            new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_FOCUS);

    /** The platform AccessibilityNodeInfo.AccessibilityAction. */
    public final Object mAction;

    public NodeAction(Object action) {
        this.mAction = action;
    }
}

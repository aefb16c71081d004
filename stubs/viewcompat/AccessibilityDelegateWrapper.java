// Stand-in for AndroidX core AccessibilityDelegateCompat: each call goes to a platform accessibility delegate.
package viewcompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import accessibility.NodeInfoWrapper;

public class AccessibilityDelegateWrapper {
    public final View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return platformDelegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        platformDelegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        platformDelegate.onInitializeAccessibilityNodeInfo(host, info.node);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return platformDelegate.onRequestSendAccessibilityEvent(host, child, event);
    }
}

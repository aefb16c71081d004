// Stand-in for AndroidX Core ListViewAutoScrollHelper: the state its scroll runnable reads and updates.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class ListViewAutoScrollHelper {
    public boolean mAnimating;
    public boolean mNeedsReset;
    public boolean mNeedsCancel;
    public final ClampedScroller mScroller = new ClampedScroller();
    public View mTarget;
    /** ListViewAutoScrollHelper's own mTarget: the list it scrolls. */
    public ListView listView;

    /** Scrolling goes on while the list can still move in the direction of the velocity. */
    public boolean shouldAnimate() {
        float velocity = mScroller.mTargetVelocityY;
        return velocity != 0f && listView.canScrollList(velocity > 0f ? 1 : -1);
    }
}

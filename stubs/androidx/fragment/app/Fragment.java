// Stand-in for AndroidX Fragment: its FragmentManager calls u (onCreateView), E (onViewCreated), q (onActivityCreated), A (onResume), z (onPause), x (onDestroy).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int VIEW_CREATED = 3;
    static final int ACTIVITY_CREATED = 4;
    static final int STARTED = 5;
    static final int RESUMED = 6;

    /** mCalled: the app's fragments set it; nothing reads it. */
    public boolean D;
    /** The view made by u(..) (getView()). */
    public View F;
    /** The arguments (getArguments()). */
    public Bundle g;
    /** mDetached. */
    public boolean A;
    /** mRemoving. */
    public boolean m;
    FragmentActivity host;
    int state = INITIALIZING;
    int containerId;

    public Fragment() {
    }

    /** onCreateView. */
    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onViewCreated. */
    public void E(View view) {
    }

    /** onActivityCreated. */
    public void q() {
    }

    /** onResume. */
    public void A() {
    }

    /** onPause. */
    public void z() {
    }

    /** onDestroy. */
    public void x() {
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    /** getActivity() under its short name. */
    public final FragmentActivity g() {
        return getActivity();
    }

    /** getContext(). */
    public final Context i() {
        return host;
    }

    /** requireContext(). */
    public final Context H() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public void setArguments(Bundle args) {
        g = args;
    }

    /** setArguments under its short name. */
    public void K(Bundle args) {
        setArguments(args);
    }
}

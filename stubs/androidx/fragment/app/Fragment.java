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
    public boolean mCalled;
    /** The view made by u(..) (getView()). */
    public View mView;
    /** The arguments (getArguments()). */
    public Bundle mArguments;
    /** mDetached. */
    public boolean mDetached;
    /** mRemoving. */
    public boolean mRemoving;
    FragmentActivity host;
    int state = INITIALIZING;
    int containerId;

    public Fragment() {
    }

    /** onCreateView. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onViewCreated. */
    public void onViewCreated(View view) {
    }

    /** onActivityCreated. */
    public void onActivityCreated() {
    }

    /** onResume. */
    public void onResume() {
    }

    /** onPause. */
    public void onPause() {
    }

    /** onDestroy. */
    public void onDestroy() {
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    /** getActivity() under its short name. */
    public final FragmentActivity g() {
        return getActivity();
    }

    /** getContext(). */
    public final Context getContext() {
        return host;
    }

    /** requireContext(). */
    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    /** setArguments under its short name. */
    public void K(Bundle args) {
        setArguments(args);
    }
}

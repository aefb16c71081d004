// Stand-in for AndroidX Fragment: its FragmentManager calls onCreateView, onViewCreated, onActivityCreated, onResume, onPause and onDestroy (onCreateView and onViewCreated without the saved state).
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

    /** The app's fragments set it; nothing reads it. */
    public boolean mCalled;
    /** The view made by onCreateView (getView()). */
    public View mView;
    /** The arguments (getArguments()). */
    public Bundle mArguments;
    public boolean mDetached;
    public boolean mRemoving;
    FragmentActivity host;
    int state = INITIALIZING;
    int containerId;

    public Fragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onActivityCreated() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public void setArguments(Bundle args) {
        // Stored at any time; the library throws IllegalStateException if the fragment is added
        // and its state is already saved.
        mArguments = args;
    }
}

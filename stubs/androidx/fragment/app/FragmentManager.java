// Stand-in for AndroidX FragmentManager: moves its added fragments with the activity's state and puts their views into their containers.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    /** The added fragments. */
    public final FragmentStore mFragmentStore = new FragmentStore();
    /** The back stack; no transaction here is added to it. */
    public final ArrayList mBackStack = new ArrayList();
    private final FragmentActivity host;
    private int state = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** The last added fragment in that container. */
    public Fragment findFragmentById(int id) {
        // Searches only added fragments; the library, finding none, also searches active fragments
        // that are not added.
        for (int i = mFragmentStore.mAdded.size() - 1; i >= 0; i--) {
            if (mFragmentStore.mAdded.get(i).containerId == id) {
                return mFragmentStore.mAdded.get(i);
            }
        }
        return null;
    }

    void moveToState(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(mFragmentStore.mAdded)) {
            moveTo(fragment, newState);
        }
    }

    void add(Fragment fragment, int containerId) {
        // Adding a fragment twice is ignored here; the library throws IllegalStateException.
        if (mFragmentStore.mAdded.contains(fragment)) {
            return;
        }
        fragment.containerId = containerId;
        fragment.mRemoving = false;
        mFragmentStore.mAdded.add(fragment);
        moveTo(fragment, state);
    }

    void remove(Fragment fragment) {
        if (mFragmentStore.mAdded.remove(fragment)) {
            fragment.mRemoving = true;
            moveTo(fragment, Fragment.INITIALIZING);
        }
    }

    private void moveTo(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.host = host;
                    break;
                case Fragment.CREATED:
                    createView(f);
                    break;
                case Fragment.VIEW_CREATED:
                    f.onActivityCreated();
                    break;
                case Fragment.STARTED:
                    f.onResume();
                    break;
                default:
                    break;
            }
            f.state++;
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED:
                    f.onPause();
                    break;
                case Fragment.VIEW_CREATED:
                    if (f.mView != null && f.mView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) f.mView.getParent()).removeView(f.mView);
                    }
                    f.mView = null;
                    break;
                case Fragment.CREATED:
                    f.onDestroy();
                    break;
                case Fragment.ATTACHED:
                    f.host = null;
                    break;
                default:
                    break;
            }
            f.state--;
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.containerId != 0) {
            container = host.findViewById(f.containerId);
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId) + " for fragment " + f);
            }
        }
        View view = f.onCreateView(LayoutInflater.from(host), container);
        f.mView = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            f.onViewCreated(view);
        }
    }
}

// Stand-in for AndroidX Fragment's BackStackRecord (a FragmentTransaction): replace/remove, run on the main thread after commit.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class BackStackRecord {
    private final FragmentManager manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord replace(int containerViewId, Fragment fragment) {
        ops.add(() -> {
            for (Object old : manager.mFragmentStore.getFragments()) {
                if (((Fragment) old).containerId == containerViewId && old != fragment) {
                    manager.remove((Fragment) old);
                }
            }
            manager.add(fragment, containerViewId);
        });
        return this;
    }

    public BackStackRecord remove(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    /** commit() for false, commitAllowingStateLoss() for true: the operations run on the main looper's next turn. */
    public int commitInternal(boolean allowStateLoss) {
        // allowStateLoss is ignored; the library's commit() throws IllegalStateException once
        // state is saved or when committed twice.
        new Handler(Looper.getMainLooper()).post(this::commitNow);
        return -1;
    }

    public void commitNow() {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
    }
}

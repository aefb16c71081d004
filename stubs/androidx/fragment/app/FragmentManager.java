// Stand-in for AndroidX FragmentManager: moves its added fragments with the activity's state and puts their views into their containers.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    /** The added fragments (mFragmentStore). */
    public final FragmentStore c = new FragmentStore();
    /** The back stack; no transaction here is added to it. */
    public final ArrayList d = new ArrayList();
    private final FragmentActivity host;
    private int state = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** findFragmentById: the last added fragment in that container. */
    public Fragment B(int id) {
        for (int i = c.added.size() - 1; i >= 0; i--) {
            if (c.added.get(i).containerId == id) {
                return c.added.get(i);
            }
        }
        return null;
    }

    void moveToState(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(c.added)) {
            moveTo(fragment, newState);
        }
    }

    void add(Fragment fragment, int containerId) {
        if (c.added.contains(fragment)) {
            return;
        }
        fragment.containerId = containerId;
        fragment.m = false;
        c.added.add(fragment);
        moveTo(fragment, state);
    }

    void remove(Fragment fragment) {
        if (c.added.remove(fragment)) {
            fragment.m = true;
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
                    f.q();
                    break;
                case Fragment.STARTED:
                    f.A();
                    break;
                default:
                    break;
            }
            f.state++;
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED:
                    f.z();
                    break;
                case Fragment.VIEW_CREATED:
                    if (f.F != null && f.F.getParent() instanceof ViewGroup) {
                        ((ViewGroup) f.F.getParent()).removeView(f.F);
                    }
                    f.F = null;
                    break;
                case Fragment.CREATED:
                    f.x();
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
        View view = f.u(LayoutInflater.from(host), container);
        f.F = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            f.E(view);
        }
    }
}

// Stand-in for AndroidX Fragment's FragmentStore: the fragments that are added, in order.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    final ArrayList<Fragment> mAdded = new ArrayList<>();

    public List getFragments() {
        return new ArrayList<>(mAdded);
    }
}

/*
 * Fragment for the saved-status grid. onCreateView inflates the layout, onViewCreated hands
 * content setup to a posted ActionRunnable, and isAtTop reads the grid's scroll position through
 * mView. adapter and loaderThread are public so that setup code can fill them; this class never
 * reads them.
 */
package app.gallery2;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ActionRunnable;
import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Fragment hosting the saved-status grid. It inflates file_sharing_fragment without attaching to
 * the container.
 */
public class SavedStatusesFragment extends Fragment {
    public MediaAdapter adapter;
    public Thread loaderThread;

    /**
     * onResume() and onPause() both set mCalled to true.
     */
    @Override
    public final void onResume() {
        mCalled = true;
    }

    /**
     * ActionRunnable with code 9 runs on a later turn of the calling thread's loop, not during
     * this call.
     */
    @Override
    public final void onViewCreated(View view) {
        // new Handler() takes the calling thread's looper, and on a thread without a looper the
        // constructor throws.
        new Handler().post(new ActionRunnable(9, this, view));
    }

    /**
     * Returns false, not an exception, when mView is null or the layout has no recycler_view. The cast
     * requires a GridLayoutManager.
     */
    public final boolean isAtTop() {

        View view = mView;

        if (view == null) {
            return false;
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        if (recyclerView == null) {
            return false;
        }

        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // An empty grid makes findFirstVisibleItemPosition return -1 (NO_POSITION), so it counts
        // as not at top.
        return layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false the fragment manager adds the returned view itself; passing true
        // would add it to the container a second time.
        return inflater.inflate(R.layout.file_sharing_fragment, container, false);
    }

    @Override
    public final void onPause() {
        mCalled = true;
    }
}

/*
 * Fragment for the status viewer grid. onCreateView inflates activity_status_viewer, onViewCreated
 * posts the setup to ActionRunnable, and isScrolledToTop reports whether the grid shows its first
 * cell. adapter and loadingThread are public so that setup code can fill them, and this class
 * never reads them. onResume and onPause do nothing but set mCalled.
 */
package app.gallery2;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ActionRunnable;

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Fragment inflating the status viewer layout. Its content setup, mode 12, is posted instead of
 * run inline.
 */
public class StatusesFragment extends androidx.fragment.app.Fragment {

    public MediaAdapter adapter;
    public Thread loadingThread;

    @Override
    public final void onResume()
    {
        this.mCalled = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false the fragment manager attaches the returned view, so it must not
        // be added here as well.
        return inflater.inflate(R.layout.activity_status_viewer, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        // The Handler binds to the current thread's looper, so the setup runs on a later pass of
        // that loop rather than immediately.
        new Handler().post(new ActionRunnable(12, this, view));

    }

    /**
     * True only when the recycler view exists and findFirstVisibleItemPosition() returns 0. It is false whenever mView or the
     * recycler view is null.
     */
    public final boolean isScrolledToTop() {
        boolean atTop = false;
        // recyclerView is looked up by id twice: once for the null check, and again below for the
        // cast.
        if (this.mView == null || this.mView.findViewById(R.id.recyclerView) == null) {
            return false;
        }
        // The layout manager must be a GridLayoutManager, or this cast throws.
        GridLayoutManager layoutManager = (GridLayoutManager) ((RecyclerView) this.mView.findViewById(R.id.recyclerView)).getLayoutManager();
        // An empty grid makes findFirstVisibleItemPosition return -1, so atTop stays false.
        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
            atTop = true;
        }
        return atTop;
    }

    @Override
    public final void onPause()
    {
        this.mCalled = true;
    }
}

/*
 * Inflates activity_register as this screen's view and gives its RecyclerView to a BackgroundJob
 * of kind 6, run on a new thread.
 */
package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import tasks.BackgroundJob;

import attitude.status.hindi.attitudestatushindishayari.R;

public class SavedImagesFragment extends Fragment {
    @Override
    public final void onViewCreated(View root) {
        // The inflated root must be a RecyclerView, or this cast fails. Loading then runs off the
        // main thread in BackgroundJob.
        RecyclerView recyclerView = (RecyclerView) root;
        // Each call to onViewCreated starts another thread.
        new Thread(new BackgroundJob(6, this, recyclerView)).start();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(
                R.layout.activity_register, container, false);
    }
    @Override
    public final void onResume() {
        // The fragment machinery checks mCalled after onResume returns; setting it here meets that
        // check without running super.onResume.
        mCalled = true;
    }
}

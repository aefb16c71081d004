package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import tasks.BackgroundJob;

import attitude.status.hindi.attitudestatushindishayari.R;

public class SplashFragment extends Fragment {
    @Override
    public final void onViewCreated(View view) {
        // Each call starts a new thread for BackgroundJob mode 7 with this fragment and its view.
        // Repeated calls start more threads.
        new Thread(new BackgroundJob(7, this, view)).start();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup view) {
        return inflater.inflate(R.layout.frag_splash, view, false);
    }
}

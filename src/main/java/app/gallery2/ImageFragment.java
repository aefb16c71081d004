/*
 * Fragment that inflates fragment_main without attaching it, then posts ActionRunnable mode 15
 * with the created view, so that setup runs only after onViewCreated has returned.
 */
package app.gallery2;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.gallery.ActionRunnable;

import attitude.status.hindi.attitudestatushindishayari.R;

public class ImageFragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        new Handler().post(new ActionRunnable( 15,this,view));
    }
}

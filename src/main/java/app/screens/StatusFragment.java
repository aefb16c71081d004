/*
 * Shows a single status text: it inflates the status layout and fills its TextView from the status
 * argument.
 */
package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import attitude.status.hindi.attitudestatushindishayari.R;

public class StatusFragment extends Fragment {

    public View rootView;

    public StatusFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_status, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated() {
        mCalled = true;
        // rootView must already be set by onCreateView, or findViewById fails with a null reference.
        TextView status = rootView.findViewById(R.id.status);
        // Arguments must be set on the fragment before it is attached; without them mArguments is
        // null and this line throws.
        String statusText = mArguments.getString("status");
        status.setText(statusText);
    }
}

package app.gallery2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Retry Fragment shown when there is any error in loading status
 */
public class RetryFragment extends Fragment {

    // create instance of RetryFragment with a refresh id and a message
    public static RetryFragment newInstance(int refreshId, String message) {
        // The message and request id travel as arguments under "message" and "refresh_id".
        // Arguments are kept when the fragment is recreated.
        RetryFragment fragment = new RetryFragment();
        Bundle modelBundle = new Bundle();
        modelBundle.putString("message", message);
        modelBundle.putInt("refresh_id", refreshId);
        fragment.setArguments(modelBundle);
        return fragment;
    }

    @Override
    public final void onViewCreated(View view) {
        final TextView messageTextView = view.findViewById(R.id.text_view);
        // The request id stays -1 and the layout text is kept when mArguments is null or lacks the entries.
        int requestId = -1;

        if(this.mArguments != null){
            requestId = this.mArguments.getInt("refresh_id",-1);
        }

        // if bundle is not null and has the message set text view
        if (this.mArguments != null && this.mArguments.getString("message") != null) {
            messageTextView.setText(this.mArguments.getString("message"));

        }

        // The retry button hands the stored request id to the listener.
        view.findViewById(R.id.retry).setOnClickListener(new RetryClickListener(this, requestId));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.retry_fragment, container, false);
    }
}

/*
 * Inflates the permission screen and fills it according to the Android version. Above API 29 it
 * asks for folder access and shows a header and an icon; otherwise it shows only the storage
 * permission message. The grant button is wired to a GrantClickListener that holds this fragment.
 */
package app.gallery2;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Shows the permission message and the grant button
 */
public class PermissionFragment extends Fragment {

    @Override
    public final void onViewCreated(View view) {
        final Button grantButton = view.findViewById(R.id.allow_access);
        grantButton.setOnClickListener(new GrantClickListener(this));

        final TextView headerText = view.findViewById(R.id.header_text);
        final TextView messageText = view.findViewById(R.id.text);
        final ImageView icon = view.findViewById(R.id.header_icon);

        // API 29 is Android 10, so this branch runs on Android 11 and later; INVISIBLE keeps the
        // hidden views' space in the layout.
        if (Build.VERSION.SDK_INT > 29) {
            headerText.setText(R.string.grant_folder_title);
            messageText.setText(R.string.grant_folder_message);
            icon.setVisibility(View.VISIBLE);
        } else {
            headerText.setVisibility(View.INVISIBLE);
            messageText.setText(R.string.storage_permission_message);
            icon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.permission_fragment, container, false);
    }
}

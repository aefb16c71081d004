package app.gallery2;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shows the permission message and the grant button
 */
public class PermissionFragment extends Fragment {

    @Override
    public final void onViewCreated(View view) {
        final Button grantButton = view.findViewById(2131361899);
        grantButton.setOnClickListener(new GrantClickListener(this));

        final TextView headerText = view.findViewById(2131362109);
        final TextView messageText = view.findViewById(2131362477);
        final ImageView icon = view.findViewById(2131362108);

        // 29 is Android 10. Above it the header, scoped-access texts and icon are shown. Otherwise
        // header and icon are INVISIBLE, so they keep their layout space.
        if (Build.VERSION.SDK_INT > 29) {
            headerText.setText(2131951761);
            messageText.setText(2131951744);
            icon.setVisibility(View.VISIBLE);
        } else {
            headerText.setVisibility(View.INVISIBLE);
            messageText.setText(2131951988);
            icon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(2131558638, container, false);
    }
}

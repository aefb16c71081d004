/*
 * Fragment for the empty-list screen. It inflates fragment_image and, once the view exists, has
 * Glide load the empty_list_image drawable into the ImageView inside it. The request manager comes
 * from the host activity, so a load starts only while the fragment has an activity.
 */
package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import attitude.status.hindi.attitudestatushindishayari.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Preconditions;

public class EmptyListFragment extends Fragment {

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, the view is returned but not added to viewGroup here.
        return layoutInflater.inflate(R.layout.fragment_image, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view) {
        // The root of fragment_image must be a LinearLayout, or this cast throws
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout) view;
        // Loads only while attached to an activity, so checkNotNull below does not trip on this
        // path. Glide ties the request to that activity's lifecycle.
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            Preconditions.checkNotNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // Glide.get(activity).getRequestManagerRetriever().get(activity) is the long form of
            // Glide.with(activity), and it binds the load to that activity.
            Glide.get(activity).getRequestManagerRetriever().get(activity).load(R.drawable.empty_list_image).into((ImageView) linearLayout.findViewById(R.id.image_view_fragment));
        }
    }
}

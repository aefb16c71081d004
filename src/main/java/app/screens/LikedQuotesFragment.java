/*
 * Shows the strings passed under the "list" argument as a RecyclerView list through MediaAdapter,
 * using cell_list as the fragment's view.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

import app.gallery.MediaAdapter;

public class LikedQuotesFragment extends androidx.fragment.app.Fragment {


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false means the container attaches the view itself, not the inflater.
        return layoutInflater.inflate(R.layout.cell_list, viewGroup, false);
    }





    @Override
    public final void onViewCreated(View view) {
        // The root of cell_list must be a RecyclerView, or this cast throws.
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // MediaAdapter needs the activity, so a detached fragment gets no adapter.
        if (getActivity() != null) {
            Bundle bundle = this.mArguments;
            // An adapter is set only when the bundle carries a "list" string array. Otherwise the
            // list stays empty.
            if (bundle != null && bundle.getStringArrayList("list") != null) {
                recyclerView.setAdapter(new MediaAdapter(getActivity(), this.mArguments.getStringArrayList("list")));
            }
        }
    }

}

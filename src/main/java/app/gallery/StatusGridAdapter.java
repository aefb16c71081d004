/*
 * RecyclerView adapter that shows one grid cell per image path. Glide loads the path into the
 * cell's thumbnail, and a shared PreviewAdapter fills the cell's action grid with three icon
 * drawables. Clicks on the action grid and on the thumbnail go to listener objects that receive
 * this adapter and the bound position.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

import java.util.ArrayList;

public final class StatusGridAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    /**
     * Items are cast to String paths when bound; the list passed in is kept, not copied.
     */
    public final ArrayList paths;
    public PreviewAdapter gridAdapter;

    public StatusGridAdapter(FragmentActivity activity, ArrayList paths){
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageGridHolder gridHolder = (ImageGridHolder)holder;
        // Glide is given the application context, so the load is tied to the application rather
        // than to this activity.
        com.bumptech.glide.Glide.with(activity.getApplicationContext()).load((String) paths.get(position)).into(gridHolder.thumbnail);
        // Created on the first bind and reused for every later row, so all action grids share one
        // adapter.
        if(gridAdapter == null){
            gridAdapter = new PreviewAdapter(1, activity, new int[]{R.drawable.ic_grid_open, R.drawable.ic_grid_share, R.drawable.ic_grid_delete});
        }
        gridHolder.gridView.setAdapter(gridAdapter);
        // New listeners are built on each bind so they capture the current position; both also
        // receive kind 1.
        gridHolder.gridView.setOnItemClickListener(new GridItemClickListener(this,position, 1));
        gridHolder.thumbnail.setOnClickListener(new ItemClickListener(this,position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        return new ImageGridHolder(layoutInflater.inflate(R.layout.view_grid_image, parent, false));
    }
}

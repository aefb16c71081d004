// Stand-in for AndroidX FragmentStateAdapter: each page is a container that gets the fragment createFragment(position) makes, through the activity's FragmentManager.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter {
    private final FragmentActivity activity;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        return new RecyclerView.ViewHolder(container);
    }

    /** Puts the page's fragment into the holder's container, in place of the one there before. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        // Every bind makes a new fragment here, unlike AndroidX, which keeps the fragment for an
        // item id and reuses it.
        transaction.replace(holder.itemView.getId(), createFragment(position));
        transaction.commitInternal(true);
    }
}

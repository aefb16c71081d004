/*
 * Feeds a RecyclerView from a list of text items, pairing each text row with a grid of action
 * icons whose taps go to separate listener classes. Both modes share one grid adapter, created on
 * the first bind and set on every row, so the icons look the same everywhere and only the listener
 * carries the row's position. View types, holder creation and binding all switch on the final mode
 * field. In mode 0, positions that are multiples of ten still count as items, so the text stored
 * at those positions gets no row of its own.
 */
package app.gallery;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.ActionClickListener;
import app.screens.ImageAdapter;
import app.screens.GradientQuoteClickHandler;

import attitude.status.hindi.attitudestatushindishayari.R;

import helpers.StatelessHelper;

import java.util.ArrayList;

/**
 * The constructor picks one of two layouts. Mode 0 takes a plain Activity and a String title and
 * shows gradient rows with a collapsed container every tenth position. Mode 1 needs a
 * FragmentActivity and shows a titled grid per item.
 */
public final class MediaAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first text-row bind, then reused. Mode 0 builds an ImageAdapter and mode 1 a
     * PreviewAdapter, each over four fixed drawables.
     */
    public BaseAdapter gridAdapter;
    public final Activity activity;
    /**
     * Holds a String in mode 0 and a StatelessHelper(15) in mode 1, hence the Object type.
     */
    public final Object title;
    public final ArrayList items;
    public final int mode;
    /**
     * Loaded from the ecmedium.ttf asset in each constructor and applied to every title.
     */
    public final Typeface typeface;

    /**
     * Both modes give one row per item, and mode 0's container rows take positions in the same
     * list.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Mode 1 keeps the default type 0 for all rows, and its holder creation ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 0:
                // Positions 0, 10, 20 get view type 0 and all others type 1. onCreateViewHolder() inflates the
                // container layout for type 0.
                return position % 10 != 0 ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int bindPosition) {
        switch (this.mode) {
            case 0:
                // Text rows read their string by adapter position and hand the holder itself to
                // both listeners rather than a fixed index.
                if (getItemViewType(holder.getLayoutPosition()) == 1) {
                    GradientViewHolder gradientViewHolder = (GradientViewHolder) holder;
                    CharSequence text = (CharSequence) this.items.get(holder.getAdapterPosition());
                    gradientViewHolder.title.setText(text);
                    gradientViewHolder.title.setTypeface(this.typeface);
                    gradientViewHolder.title.setOnClickListener(new ActionClickListener(4, this, holder));
                    if (this.gridAdapter == null) {
                        this.gridAdapter = new ImageAdapter(this.activity, new int[]{R.drawable.echo1, R.drawable.echo5, R.drawable.echo7, R.drawable.echo10}, 0);
                    }
                    gradientViewHolder.grid.setAdapter(this.gridAdapter);
                    gradientViewHolder.grid.setOnItemClickListener(new GradientQuoteClickHandler(this, holder, gradientViewHolder, 1));
                    return;
                } else if (getItemViewType(holder.getLayoutPosition()) != 0) {
                    return;
                } else {
                    FrameContainerViewHolder frameContainerViewHolder = (FrameContainerViewHolder) holder;
                    // Container rows are emptied, set to GONE and given zero height, so they take
                    // no room in the list.
                    frameContainerViewHolder.container.setVisibility(8);
                    frameContainerViewHolder.container.removeAllViews();
                    frameContainerViewHolder.container.getLayoutParams().height = 0;
                    return;
                }
            default:
                // Mode 1 captures the layout position into both listeners at bind time, which is
                // why deletions rebind the shifted rows with notifyItemRangeChanged.
                int position = holder.getLayoutPosition();
                GridHolder gridHolder = (GridHolder) holder;
                CharSequence title = (CharSequence) this.items.get(position);
                gridHolder.title.setText(title);
                gridHolder.title.setTypeface(this.typeface);
                gridHolder.title.setOnClickListener(new ItemClickListener(this, position, 0));
                if (this.gridAdapter == null) {
                    this.gridAdapter = new PreviewAdapter(0, (FragmentActivity) this.activity, new int[]{R.drawable.echo1, R.drawable.echo5, R.drawable.echo10, R.drawable.echo3});
                }
                gridHolder.grid.setAdapter(this.gridAdapter);
                gridHolder.grid.setOnItemClickListener(new GridItemClickListener(this, position, 0));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        switch (this.mode) {
            case 0:
                inflater = LayoutInflater.from(this.activity);
                // View type 0 gets the container layout and its holder, and every other type gets
                // a gradient row.
                if (viewType == 0) {
                    return new FrameContainerViewHolder(inflater.inflate(R.layout.library_item_container, parent, false));
                }
                return new GradientViewHolder(inflater.inflate(R.layout.library_item, parent, false));
            default:
                inflater = LayoutInflater.from((FragmentActivity) this.activity);
                return new GridHolder(inflater.inflate(R.layout.setting_item, parent, false));
        }
    }

    /**
     * Mode-1 constructor. The FragmentActivity is later cast back for inflating and for the
     * PreviewAdapter.
     */
    public MediaAdapter(FragmentActivity fragmentActivity, ArrayList items) {
        super();
        this.mode = 1;
        this.activity = fragmentActivity;
        this.items = items;
        this.typeface = Typeface.createFromAsset(fragmentActivity.getAssets(), "ecmedium.ttf");
        this.title = new StatelessHelper(15);
    }

    /**
     * Mode-0 constructor. Items is kept by reference, so deletions made by the listeners also
     * change the caller's list.
     */
    public MediaAdapter(Activity activity, ArrayList items, String title) {
        super();
        this.mode = 0;
        new ArrayList<>();
        this.activity = activity;
        this.items = items;
        this.typeface = Typeface.createFromAsset(activity.getAssets(), "ecmedium.ttf");
        this.title = title;
    }
}

/*
 * RecyclerView adapter that shows one imagetext_list row per title, pairing titles[i] with
 * icons[i]. Row clicks go through ActionClickListener mode 1.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SelectionCallback;

import attitude.status.hindi.attitudestatushindishayari.R;

public final class ImageTextAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final SelectionCallback listener;
    public final String[] titles;
    public final int[] icons;

    public ImageTextAdapter(Context context, String[] labels, int[] images, boolean withTitle) {
        this.context = context;
        titles = labels;
        icons = images;
        // The context must implement SelectionCallback, or this cast throws ClassCastException at
        // construction.
        listener = (SelectionCallback) context;
    }

    @Override
    public int getItemCount() {
        // The row count comes from titles alone, so icons must hold at least as many entries or
        // binding throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row) {
        ImageTextHolder rowHolder = (ImageTextHolder) holder;
        // The index comes from holder.getLayoutPosition(), not from the row argument.
        String text = titles[holder.getLayoutPosition()];
        rowHolder.label.setText(text);
        int idx = holder.getLayoutPosition();
        int icon = icons[idx];
        rowHolder.icon.setImageResource(icon);
        // Each bind sets a new click listener, which replaces the one left from the holder's
        // previous row.
        holder.itemView.setOnClickListener(new ActionClickListener(1, ImageTextAdapter.this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int type) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(context).inflate(R.layout.imagetext_list, container, false);
        return new ImageTextHolder(view);
    }
}

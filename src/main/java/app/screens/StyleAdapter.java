/*
 * Feeds a RecyclerView list of editor style choices, shown either as text labels or as image
 * thumbnails. The mode fixed at construction decides the cast applied to items, the layout
 * inflated in onCreateViewHolder, the holder type expected in onBindViewHolder, and the
 * ActionClickListener code attached to each row. selectedIndex names the single highlighted row by
 * layout position. It starts at -1, which matches no position, so no row is highlighted until the
 * field is changed.
 */
package app.screens;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ImageViewHolder;
import androidx.core.content.res.ResourcesCompat;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.R;

public final class StyleAdapter extends RecyclerView.Adapter {
    // 0 shows text labels, any other value shows image resources
    public final int mode;
    public final Context context;
    // String[] when mode is 0, otherwise int[] of drawable ids
    public final Object items;
    public final ImageEditor editor;

    public int selectedIndex = -1;

    public StyleAdapter(Context context, Object items, ImageEditor editor, int mode) {
        this.mode = mode;
        this.context = context;
        this.items = items;
        this.editor = editor;
    }

    @Override
    public final int getItemCount() {
        // items must be a String[] in mode 0 and an int[] in any other mode, or this cast throws
        // ClassCastException.
        switch (mode) {
            case 0:
                return ((String[]) items).length;
            default:
                return ((int[]) items).length;
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Context context = this.context;
        Object items = this.items;

        switch (mode) {
            case 0: {
                TextHolder textHolder = (TextHolder) holder;
                String styleName = ((String[]) items)[position];
                textHolder.label.setText(styleName);

                // Each bind sets one of the two backgrounds, so a recycled label never keeps the
                // highlight of the row it showed before; with selectedIndex 3, only the item at
                // layout position 3 gets item_bg_selected.
                if (selectedIndex == holder.getLayoutPosition()) {
                    View label = textHolder.label;
                    Resources resources = context.getResources();
                    Drawable selectedBackground =
                            ResourcesCompat.getDrawable(resources, R.drawable.item_bg_selected, null);
                    label.setBackground(selectedBackground);
                } else {
                    View label = textHolder.label;
                    Resources resources = context.getResources();
                    Drawable normalBackground =
                            ResourcesCompat.getDrawable(resources, R.drawable.item_bg_normal, null);
                    label.setBackground(normalBackground);
                }

                // A new listener is created on every bind and carries this adapter and the holder
                // rather than a fixed index; text rows use code 2.
                textHolder.label.setOnClickListener(new ActionClickListener(2, this, holder));
                break;
            }
            default: {
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                // Image rows read items by holder.getLayoutPosition(), while text rows read them by position.
                imageHolder.thumbnail.setImageResource(((int[]) items)[holder.getLayoutPosition()]);

                // Same highlight rule as for text rows, applied to the thumbnail view.
                if (selectedIndex == holder.getLayoutPosition()) {
                    View thumb = imageHolder.thumbnail;
                    Resources resources = context.getResources();
                    Drawable selectedBackground =
                            ResourcesCompat.getDrawable(resources, R.drawable.item_bg_selected, null);
                    thumb.setBackground(selectedBackground);
                } else {
                    View thumb = imageHolder.thumbnail;
                    Resources resources = context.getResources();
                    Drawable normalBackground =
                            ResourcesCompat.getDrawable(resources, R.drawable.item_bg_normal, null);
                    thumb.setBackground(normalBackground);
                }

                // Image rows pass code 5 instead of 2.
                imageHolder.thumbnail.setOnClickListener(new ActionClickListener(5, this, holder));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every holder follows mode, so one adapter never mixes text and
        // image rows.
        switch (mode) {
            case 0: {
                Context context = this.context;
                // attachToRoot is false because RecyclerView adds the item view to the list
                // itself.
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.style_text_item, parent, false);
                TextHolder holder = new TextHolder(view);
                // The label field is filled after construction; onBindViewHolder relies on it
                // being set.
                holder.label = view.findViewById(R.id.style_label);
                return holder;
            }
            default: {
                Context context = this.context;
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.style_image_item, parent, false);
                ImageViewHolder holder = new ImageViewHolder(view);
                holder.thumbnail = view.findViewById(R.id.style_image);
                return holder;
            }
        }
    }
}

/*
 * Backs an AdapterView with parallel arrays of labels and icon resource ids, where each position
 * pairs labels[position] with icons[position]. Three constructors, told apart by argument order,
 * fix the mode. Mode 0 inflates editor_option_item with TextImageHolder, mode 1 inflates
 * status_item with StatusViewHolder, and mode 2 inflates list_item with ListItemHolder inside an
 * ImageEditor and tints the icons. Each mode recycles the convertView and keeps its holder in the
 * view tag, so a recycled view must come from the same adapter.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.gallery2.StatusViewHolder;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.R;

public final class OptionAdapter extends BaseAdapter {
    public final Context context;
    public final int[] icons;
    public final String[] labels;
    public final int mode;

    /**
     * Mode 0 takes labels before icons; the mode-1 constructor takes the same types in the
     * opposite order.
     */
    public OptionAdapter(Context context, String[] labels, int[] icons) {
        this.mode = 0;
        this.context = context;
        this.labels = labels;
        this.icons = icons;
    }

    /**
     * Mode 1 counts icons and the other modes count labels. getView reads both arrays, so the
     * uncounted one must be at least as long or it throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return this.labels.length;
            case 1:
                return this.icons.length;
            default:
                return this.labels.length;
        }
    }

    /**
     * No item objects are exposed: every mode returns null here and 0 from getItemId, so click
     * handlers work from the position alone.
     */
    @Override
    public final Object getItem(int position) {
        switch (this.mode) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return 0L;
            case 1:
                return 0L;
            default:
                return 0L;
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        switch (this.mode) {
            case 0:
                // A new view gets its holder once. A recycled view reuses the tagged holder, and
                // only its text and image are reset.
                if (view == null) {
                    view = LayoutInflater.from(this.context).inflate(R.layout.editor_option_item, parent, false);
                    TextImageHolder newHolder = new TextImageHolder();
                    newHolder.icon = view.findViewById(R.id.icon);
                    newHolder.label = view.findViewById(R.id.label);
                    view.setTag(newHolder);
                }
                TextImageHolder textImageHolder = (TextImageHolder) view.getTag();
                textImageHolder.label.setText(this.labels[position]);
                textImageHolder.icon.setImageResource(this.icons[position]);
                return view;
            case 1:
                if (view == null) {
                    view = LayoutInflater.from(this.context).inflate(R.layout.status_item, parent, false);
                    StatusViewHolder newHolder = new StatusViewHolder();
                    newHolder.image = view.findViewById(R.id.status_image);
                    newHolder.text = view.findViewById(R.id.label);
                    view.setTag(newHolder);
                }
                StatusViewHolder statusViewHolder = (StatusViewHolder) view.getTag();
                statusViewHolder.image.setImageResource(this.icons[position]);
                statusViewHolder.text.setText(this.labels[position]);
                return view;
            default:
                // The cast holds because only the ImageEditor constructor sets mode 2.
                ImageEditor imageEditor = (ImageEditor) this.context;
                if (view == null) {
                    view = LayoutInflater.from(imageEditor).inflate(R.layout.list_item, parent, false);
                    ListItemHolder newHolder = new ListItemHolder();
                    newHolder.icon = view.findViewById(R.id.icon);
                    newHolder.label = view.findViewById(R.id.title);
                    view.setTag(newHolder);
                }
                ListItemHolder listItemHolder = (ListItemHolder) view.getTag();
                listItemHolder.label.setText(this.labels[position]);
                listItemHolder.icon.setImageResource(this.icons[position]);
                // The last option keeps its icon colours untinted
                if (position == this.labels.length - 1) {
                    // A transparent filter replaces any tint the recycled view kept from another
                    // position.
                    listItemHolder.icon.setColorFilter(0);
                    return view;
                }
                // Every other position is tinted with the action bar colour.
                listItemHolder.icon.setColorFilter(imageEditor.getResources().getColor(R.color.action_bar_color));
                return view;
        }
    }

    public OptionAdapter(String[] labels, int[] icons, ImageEditor imageEditor) {
        this.mode = 2;
        this.labels = labels;
        this.icons = icons;
        this.context = imageEditor;
    }

    public OptionAdapter(Context context, int[] icons, String[] labels) {
        this.mode = 1;
        this.context = context;
        this.icons = icons;
        this.labels = labels;
    }
}

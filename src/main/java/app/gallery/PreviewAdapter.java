/*
 * Supplies GridView cells from either a fixed array of drawable ids or a list of media paths,
 * chosen by the mode passed in. Modes 0 and 1 read data as an int[] and context as a
 * FragmentActivity, and show each drawable in a grid_item ImageView. Any other mode reads context
 * as an ArrayList of path strings and data as the Context, and loads up to ten thumbnails with
 * Glide. Because the two Object fields change meaning by mode, the caller must pass the arguments
 * in the order its mode expects.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.gallery2.ImageViewPair;

import attitude.status.hindi.attitudestatushindishayari.R;

import java.util.ArrayList;

public final class PreviewAdapter extends BaseAdapter {
    public final Object context;
    public final Object data;
    public final int mode;

    public PreviewAdapter(int mode, Object context, Object data) {
        this.mode = mode;
        this.context = context;
        this.data = data;
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return ((int[]) this.data).length;
            case 1:
                return ((int[]) this.data).length;
            default:
                // Caps the grid at ten cells: a list of 25 paths shows 10, and a list of 4 shows
                // 4.
                return Math.min(10, ((ArrayList) this.context).size());
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (this.mode) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                // Returns the path string; modes 0 and 1 return null.
                return ((ArrayList) this.context).get(position);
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
                if (view == null) {
                    view = LayoutInflater.from((FragmentActivity) this.context).inflate(R.layout.grid_item, parent, false);
                    ImageHolder imageHolder = new ImageHolder();
                    // The grid_item layout's root must itself be an ImageView, because the
                    // inflated view is cast directly.
                    imageHolder.icon = (ImageView) view;
                    view.setTag(imageHolder);
                }
                ((ImageHolder) view.getTag()).icon.setImageResource(((int[]) this.data)[position]);
                return view;
            case 1:
                if (view == null) {
                    view = LayoutInflater.from((FragmentActivity) this.context).inflate(R.layout.grid_item, parent, false);
                    ImageHolder iconHolder = new ImageHolder();
                    iconHolder.icon = (ImageView) view;
                    view.setTag(iconHolder);
                }
                ((ImageHolder) view.getTag()).icon.setImageResource(((int[]) this.data)[position]);
                return view;
            default:
                Context context = (Context) this.data;
                if (view == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.status_grid_item, parent, false);
                    ImageViewPair newPair = new ImageViewPair();
                    newPair.thumbView = view.findViewById(R.id.thumb_view);
                    newPair.iconView = view.findViewById(R.id.icon_view);
                    view.setTag(newPair);
                }
                ImageViewPair imageViewPair = (ImageViewPair) view.getTag();
                ArrayList paths = (ArrayList) this.context;
                // Paths ending in .mp4, case-sensitive, get the video placeholder and a visible
                // iconView. All other paths get the image placeholder, with iconView set to GONE.
                boolean isVideo = ((String) paths.get(position)).endsWith(".mp4");
                // Glide gets the application context and a 100 by 100 override, so it decodes a
                // small thumbnail rather than the full-size file.
                com.bumptech.glide.Glide.with(context.getApplicationContext()).load((String) paths.get(position)).override(100, 100).placeholder(isVideo ? R.drawable.video_place_holder : R.drawable.place_holder).into(imageViewPair.thumbView);
                // Visibility is set on every call so that a recycled cell does not keep the icon
                // state of a video it showed before.
                imageViewPair.iconView.setVisibility(!isVideo ? 8 : 0);
                return view;
        }
    }
}

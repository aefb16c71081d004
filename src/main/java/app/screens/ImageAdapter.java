/*
 * Grid adapter that shows one drawable resource per cell from a fixed array of resource ids. The
 * style code picks one of three cell layouts and holder types. Every style reports the array
 * length as its count and offers no item or id. Each new view stores its holder in the view tag,
 * so binding a recycled view skips the child lookup.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import attitude.status.hindi.attitudestatushindishayari.R;

import app.gallery.ThumbnailHolder;

public final class ImageAdapter extends BaseAdapter {
    public final Context context;
    public final int[] imageIds;
    public final int style ;
    /**
     * Style 0 uses sticker cells and style 1 uses background cells with a thumbnail child; any
     * other value uses shape cells.
     */
    public ImageAdapter(Context context, int[] imageIds, int style) {
        this.style = style;
        this.context = context;
        this.imageIds = imageIds;
    }

    /**
     * Shorthand that fixes style 1, the background cell layout.
     */
    public ImageAdapter(int[] imageIds, Context context) {
        this.style = 1;
        this.context = context;
        this.imageIds = imageIds;
    }

    public final int getCount() {
        switch (style){
            case 0: return this.imageIds.length;
            case 1: return this.imageIds.length;
            default: return this.imageIds.length;
        }
    }

    /**
     * Returns null for every position and style, so nothing can be fetched through getItem.
     */
    public final Object getItem(int i) {
        switch (style){
            case 0: return null;
            case 1: return null;
            default: return null;
        }
    }

    public final long getItemId(int i) {
        switch (style){
            case 0: return 0;
            case 1: return 0;
            default: return 0;
        }
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (style){
            case 0: {
                if (view == null) {
                    view = LayoutInflater.from(this.context).inflate(R.layout.cell_sticker, viewGroup, false);
                    StickerCellHolder holder = new StickerCellHolder();
                    // The sticker layout's root is itself the ImageView, so it is cast directly
                    // rather than searched.
                    holder.imageView = (ImageView) view;
                    view.setTag(holder);
                }
                ((StickerCellHolder) view.getTag()).imageView.setImageResource(this.imageIds[i]);
                return view;
            }
            case 1: {
                if (view == null) {
                    view = LayoutInflater.from(this.context).inflate(R.layout.cell_bg, viewGroup, false);
                    ImageHolder holder = new ImageHolder();
                    // Unlike style 0, the root here is a container, so the image is found by its
                    // thumbnail id.
                    holder.image = (ImageView) view.findViewById(R.id.thumbnail);
                    view.setTag(holder);
                }
                ImageHolder holder = (ImageHolder) view.getTag();
                holder.image.setImageResource(this.imageIds[i]);
                return view;
            }
            default: {
                if (view == null) {
                    view = LayoutInflater.from(this.context).inflate(R.layout.cell_shape, viewGroup, false);
                    ThumbnailHolder thumbnail = new ThumbnailHolder();
                    thumbnail.image = (ImageView) view;
                    view.setTag(thumbnail);
                }
                ((ThumbnailHolder) view.getTag()).image.setImageResource(this.imageIds[i]);
                return view;
            }
        }
    }
}

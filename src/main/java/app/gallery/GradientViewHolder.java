package app.gallery;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.AppUtils;

import attitude.status.hindi.attitudestatushindishayari.R;

import java.util.Random;

/**
 * Holder for MediaAdapter mode 0 text rows: a title, an action grid and a gradient image.
 */
public final class GradientViewHolder extends RecyclerView.ViewHolder {
    public final GridView grid;
    public final ImageView image;
    public final TextView title;

    public GradientViewHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.title);
        this.grid = view.findViewById(R.id.grid);
        this.image = view.findViewById(R.id.image);
        Random random = new Random();
        // The gradient is picked once per holder, not per bind, so a recycled row keeps its
        // colours. The colour count must be positive, because nextInt needs a positive bound.
        int firstIndex = random.nextInt(AppUtils.getColorCount(view.getContext()));
        int secondIndex = random.nextInt(AppUtils.getColorCount(view.getContext()));
        this.image.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{(Integer) AppUtils.getColors(view.getContext()).get(firstIndex), (Integer) AppUtils.getColors(view.getContext()).get(secondIndex)}));
    }
}

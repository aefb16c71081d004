/*
 * Row holder for imagetext_list items that finds the image view and the text view once at
 * creation, so ImageTextAdapter only sets their content when binding.
 */
package app.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

public final class ImageTextHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView label;

    public ImageTextHolder(View view) {
        super(view);
        this.icon = (ImageView) view.findViewById(R.id.imageview);
        this.label = (TextView) view.findViewById(R.id.textview);
    }
}

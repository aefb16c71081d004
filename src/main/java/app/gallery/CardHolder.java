/*
 * Keeps a row's ImageView and TextView, found by id when the holder is created, so each bind can
 * set the picture and label without searching the view tree.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView label;

    public CardHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.image);
        this.label = view.findViewById(R.id.text);
    }
}

/*
 * Finds the row's button and its title label once, when the holder is built, so StatusAdapter can
 * bind view type 7 rows without searching the view again.
 */
package app.gallery;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

public final class ButtonHolder extends RecyclerView.ViewHolder {
    public final Button button;
    public final TextView label;

    public ButtonHolder(View itemView) {
        super(itemView);
        button = itemView.findViewById(R.id.button);
        label = itemView.findViewById(R.id.title);
    }
}

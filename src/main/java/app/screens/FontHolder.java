/*
 * Holds the label TextView of one font row; FontAdapter fills label after constructing the holder.
 */
package app.screens;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FontHolder extends RecyclerView.ViewHolder {
    public TextView label;
    public FontHolder(View view) {
        super(view);
    }
}

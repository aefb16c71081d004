/*
 * RecyclerView row holder around an item view. Its public label field is not set by the
 * constructor.
 */
package app.screens;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public TextHolder(View view) {
        super(view);
    }
}

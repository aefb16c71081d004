package app.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {
    /**
     * The constructor leaves this unset; onCreateViewHolder fills it right after inflating.
     */
    public TextView textView;

    public TextHolder(View itemView) {
        super(itemView);
    }
}

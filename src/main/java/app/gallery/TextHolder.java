package app.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.h0_2;

public final class TextHolder extends h0_2 {
    /**
     * The constructor leaves this unset; g fills it right after inflating.
     */
    public TextView textView;

    public TextHolder(View itemView) {
        super(itemView);
    }
}

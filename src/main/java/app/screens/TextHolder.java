package app.screens;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.h0_2;

/**
 * The constructor leaves label null, so it must be assigned before use.
 */
public final class TextHolder extends h0_2 {
    public TextView label;

    public TextHolder(View view) {
        super(view);
    }
}

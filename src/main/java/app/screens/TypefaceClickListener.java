/*
 * Click handler for a font list row. It moves the adapter's highlight to the tapped row, applies
 * the font to the editor's name text, and saves the font file path in preferences so the choice
 * persists.
 */
package app.screens;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;

import analytics.AppState;

import java.io.File;

public final class TypefaceClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final File fontFile;
    public final Typeface typeface;

    public TypefaceClickListener(FontAdapter adapter, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, File file, Typeface typeface) {
        this.adapter = adapter;
        this.holder = holder;
        this.fontFile = file;
        this.typeface = typeface;
    }

    @Override
    public void onClick(View view) {
        FontAdapter adapter = this.adapter;
        int oldPosition = adapter.selectedPosition;
        // The layout position is read at click time, so it stays correct after rows shift.
        adapter.selectedPosition = this.holder.getLayoutPosition();
        // A value of -1 means nothing was selected before, so there is no old row to redraw.
        if (oldPosition > -1) {
            adapter.notifyItemChanged(oldPosition);
        }
        this.fontFile.getName();
        adapter.notifyItemChanged(adapter.selectedPosition);
        ImageEditor imageEditor = adapter.editor;
        imageEditor.typeface = this.typeface;
        imageEditor.userNameView.setTypeface(imageEditor.typeface);
        imageEditor.applyTextStyle();
        SharedPreferences.Editor editor = AppState.getPreferences(adapter.context).edit();
        editor.putString("typeface", this.fontFile.getPath());
        editor.apply();
        // Each font choice counts toward the interstitial show threshold.
        InterstitialManager.getInstance().incrementShownCount();
    }

}

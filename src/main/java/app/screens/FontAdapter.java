/*
 * Shows font files as a RecyclerView of labels, each label drawn in its own typeface, and gives
 * the one selected row a distinct background. Fonts are looked up by name in a fonts folder under
 * the app's external files directory. A name with no file there falls back to the bundled
 * ecmedium.ttf asset. Each label's click goes to a TypefaceClickListener, which receives the
 * holder, the file and the typeface.
 */
package app.screens;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.R;

import java.io.File;

public final class FontAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final String[] fontFiles;
    /**
     * Built once in the constructor; if getExternalFilesDir(null) returned null, construction
     * would throw NullPointerException.
     */
    public final String fontDir;
    public final ImageEditor editor;
    /**
     * A value of -1 means no row is selected, because layout positions start at 0.
     */
    public int selectedPosition = -1;

    public FontAdapter(Context context, String[] fontFiles, ImageEditor editor) {
        this.context = context;
        this.fontFiles = fontFiles;
        this.editor = editor;
        this.fontDir = new File(context.getExternalFilesDir(null).getPath() + "/fonts").getPath();
    }

    @Override
    public int getItemCount() {
        return fontFiles.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FontHolder font = (FontHolder) holder;
        String fontName = fontFiles[i];
        File fontFile = new File(this.fontDir, fontName);
        // The typeface is created again on every bind. A missing file uses the asset fallback, so
        // each row gets a typeface either way.
        Typeface typeface = fontFile.exists() ? Typeface.createFromFile(fontFile) : Typeface.createFromAsset(context.getAssets(), "ecmedium.ttf");
        font.label.setTypeface(typeface);

        // The comparison uses the holder's layout position, so a change to selectedPosition
        // appears only after the affected rows are rebound.
        if (selectedPosition == holder.getLayoutPosition()) {
            font.label.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.item_bg_selected, null));
        } else {
            font.label.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.item_bg_normal, null));
        }
        font.label.setOnClickListener(new TypefaceClickListener(this, holder, fontFile, typeface));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with attachToRoot set to false, because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.font_item, parent, false);
        FontHolder holder = new FontHolder(view);
        // label must be set here, since onBindViewHolder casts the holder and uses label straight
        // away.
        holder.label = view.findViewById(R.id.f_image);
        return holder;
    }
}

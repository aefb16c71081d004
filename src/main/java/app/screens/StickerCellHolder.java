/*
 * A plain holder with one mutable ImageView field and no logic.
 */
package app.screens;

import android.widget.ImageView;

/**
 * Row holder for ImageAdapter style 0. It caches the row's ImageView so recycled rows skip the
 * cast.
 */
public final class StickerCellHolder {
    public ImageView imageView;
}

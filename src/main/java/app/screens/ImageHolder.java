/*
 * Plain holder for one ImageView reference, assigned after construction.
 */
package app.screens;

import android.widget.ImageView;

public final class ImageHolder {
  public ImageView image;

  public ImageHolder() {
  }

}

// Stand-in for the drawer layout's child layout params: how far a drawer is open and whether it is peeking.
package app.drawer;

import android.view.ViewGroup;

public class DrawerLayoutParams extends ViewGroup.MarginLayoutParams {
    public float onScreen;
    public boolean isPeeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}

// Stand-in for the Material swipe-to-dismiss accessibility command: dismisses the given view.
package app.items;

import android.view.View;

public interface ItemListener {
    boolean perform(View view);
}

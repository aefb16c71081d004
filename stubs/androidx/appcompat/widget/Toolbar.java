// Stand-in for AndroidX AppCompat Toolbar: the platform Toolbar under AppCompat's name (title, navigation button, menu).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

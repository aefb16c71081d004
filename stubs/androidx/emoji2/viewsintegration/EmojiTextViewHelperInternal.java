// Stand-in for AndroidX emoji2 EmojiTextViewHelper.HelperInternal (a nested class), the base of the TextView helpers: without emoji processing it keeps filters and transformation as they are.
package androidx.emoji2.viewsintegration;

import android.text.InputFilter;

public class EmojiTextViewHelperInternal {
    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    public void setAllCaps(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
    }
}

// Stand-in for the internal base of emoji2's TextView helper: without emoji processing it keeps filters and transformation as they are.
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

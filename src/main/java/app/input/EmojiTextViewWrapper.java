/*
 * Null-checking front for EmojiTextViewHelper. EmojiCompat.sInstance is checked on every call, not
 * once at construction, so the behaviour changes as soon as an instance appears.
 */
package app.input;

import androidx.emoji2.viewsintegration.EmojiTextViewHelperInternal;

import android.text.InputFilter;
import android.widget.TextView;

/**
 * Forwards to the helper only while EmojiCompat.sInstance is non-null. Otherwise the view's filters and
 * transformation stay as they are.
 */
public final class EmojiTextViewWrapper extends EmojiTextViewHelperInternal {
    public final EmojiTextViewHelper helper;

    public EmojiTextViewWrapper(final TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }

    @Override
    public final void setAllCaps(final boolean allCaps) {
        if (!(androidx.emoji2.text.EmojiCompat.sInstance != null)) {
            return;
        }
        this.helper.setAllCaps(allCaps);
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        if (!(androidx.emoji2.text.EmojiCompat.sInstance != null)) {
            // The flag is still recorded, so later calls that reach the helper use the stored
            // state.
            this.helper.enabled = enabled;
            return;
        }
        this.helper.setEnabled(enabled);
    }

    @Override
    public final InputFilter[] getFilters(final InputFilter[] filters) {
        if (!(androidx.emoji2.text.EmojiCompat.sInstance != null)) {
            // Without an instance the array is returned as it is, with no filter added or removed.
            return filters;
        }
        return this.helper.getFilters(filters);
    }
}

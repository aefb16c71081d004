/*
 * Keeps a TextView's emoji support in step with the enabled flag through two hooks: a wrapper
 * around the transformation method and an input filter. setEnabled updates both, the
 * transformation first and then the filter array built by getFilters. setAllCaps only re-applies
 * the transformation. emojiFilter is a single instance per helper, and getFilters compares by
 * identity so it is not added twice.
 */
package app.input;

import androidx.emoji2.viewsintegration.EmojiTextViewHelperInternal;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;
import androidx.emoji2.viewsintegration.EmojiInputFilter;
import androidx.emoji2.viewsintegration.EmojiTransformationMethod;

public final class EmojiTextViewHelper extends EmojiTextViewHelperInternal {
    public final TextView textView;
    public boolean enabled;
    public final EmojiInputFilter emojiFilter;

    public EmojiTextViewHelper(final TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.emojiFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final void setAllCaps(final boolean allCaps) {
        // A false argument changes nothing. Only true re-applies the transformation.
        if (allCaps) {
            this.updateTransformation();
        }
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        this.updateTransformation();
        final TextView textView = this.textView;
        textView.setFilters(this.getFilters(textView.getFilters()));
    }

    public final void updateTransformation() {
        final TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // A password transformation is never wrapped, and an existing emoji wrapper is kept,
            // so repeated calls don't nest wrappers.
            if (!(transformationMethod instanceof EmojiTransformationMethod)
                    && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new EmojiTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            // Disabling removes one layer, going back to the method the emoji wrapper held.
            transformationMethod = ((EmojiTransformationMethod) transformationMethod).mTransformationMethod;
        }
        textView.setTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        final boolean enabled = this.enabled;
        // When disabled, every EmojiInputFilter is removed, not only this helper's own. For
        // example, [A, E, B] records index 1, builds a length-2 array and returns [A, B].
        if (!enabled) {
            SparseArray toRemove = new SparseArray(1);
            for (int i = 0; i < filters.length; i++) {
                final InputFilter inputFilter = filters[i];
                if (inputFilter instanceof EmojiInputFilter) {
                    toRemove.put(i, inputFilter);
                }
            }
            if (toRemove.size() == 0) {
                // With nothing to remove, the same array comes back unchanged.
                return filters;
            }
            final int length = filters.length;
            InputFilter[] remaining = new InputFilter[filters.length - toRemove.size()];
            int next = 0;
            for (int n = 0; n < length; n++) {
                if (toRemove.indexOfKey(n) < 0) {
                    remaining[next] = filters[n];
                    next++;
                }
            }
            return remaining;
        }
        final int count = filters.length;
        for (int j = 0; j < count; ++j) {
            // The check is by identity, so another EmojiInputFilter instance does not count. [A]
            // becomes [A, emojiFilter], while an array that already holds emojiFilter is returned
            // as it is.
            if (filters[j] == this.emojiFilter) {
                return filters;
            }
        }
        final InputFilter[] appended = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, appended, 0, count);
        appended[count] = this.emojiFilter;
        return appended;
    }
}

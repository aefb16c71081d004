package app.input;

import androidx.emoji2.text.flatbuffer.Table;
import androidx.emoji2.viewsintegration.EmojiCompatDeleteHelper;
import androidx.emoji2.text.flatbuffer.MetadataList;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Wraps an editor's input connection so surrounding-text deletes go through
 * EmojiCompatDeleteHelper before the wrapped connection handles them.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final EmojiCompatDeleteHelper deleteHelper;

    public EmojiInputConnection(final EditText editText, final InputConnection inputConnection,
                         final EditorInfo editorInfo) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.deleteHelper = new EmojiCompatDeleteHelper(27);
        this.editText = editText;
        // Extras are written only when EmojiCompat.sInstance is non-null, getLoadState() returns 1 and editorInfo is
        // non-null. Otherwise the editor gets no extras from here.
        if (androidx.emoji2.text.EmojiCompat.sInstance != null) {
            final androidx.emoji2.text.EmojiCompat compat = androidx.emoji2.text.EmojiCompat.get();
            if (compat.getLoadState() == 1 && editorInfo != null) {
                // Creates the bundle first so the puts below never write into a null extras.
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                final androidx.emoji2.text.EmojiCompatInternal helper = compat.mHelper;
                final BaseBundle extras = editorInfo.extras;
                // Read the metadata version field (slot 4) of the emoji metadata table
                final Table metadata = (MetadataList) helper.mMetadataRepo.mMetadataList;
                final int offset = metadata.__offset(4);
                // A field offset of 0 means the field is absent, so the version is reported as 0.
                // The read is absolute and leaves the buffer position unchanged.
                extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                        offset != 0 ? metadata.bb.getInt(offset + metadata.bb_pos) : 0);
                editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        final Editable editableText = this.editText.getEditableText();
        this.deleteHelper.getClass();
        // The helper gets the first try. Only when it returns false does the wrapped connection
        // delete. The false argument means the counts are in chars.
        return EmojiCompatDeleteHelper.handleDeleteSurroundingText(this, editableText, beforeLength, afterLength,
                false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        final Editable editableText = this.editText.getEditableText();
        this.deleteHelper.getClass();
        // Same as above, but true means beforeLength and afterLength count code points instead of chars.
        return EmojiCompatDeleteHelper.handleDeleteSurroundingText(this, editableText, beforeLength, afterLength,
                true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}

// Stand-in for AndroidX emoji2 EmojiProcessor's delete-key handling: an emoji is deleted as one unit only when EmojiCompat marked it, which never happens here.
package androidx.emoji2.text;

import android.text.Editable;
import android.view.KeyEvent;

public final class EmojiProcessor {
    private EmojiProcessor() {
    }

    public static boolean delete(Editable editable, KeyEvent event, boolean forwardDelete) {
        return false;
    }
}

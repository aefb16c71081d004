// Stand-in for AndroidX emoji2 EmojiInputConnection.EmojiCompatDeleteHelper (a nested class): deletes an emoji as one unit only when EmojiCompat marked it, which never happens here.
package androidx.emoji2.viewsintegration;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

public final class EmojiCompatDeleteHelper {
    public EmojiCompatDeleteHelper(int kind) {
    }

    public static boolean handleDeleteSurroundingText(InputConnection connection, Editable editable, int before, int after,
            boolean inCodePoints) {
        return false;
    }
}

// Stand-in for emoji2's key-down helper, which the emoji key listener holds.
package androidx.emoji2.viewsintegration;

public final class EmojiCompatHandleKeyDownHelper {
    public EmojiCompatHandleKeyDownHelper(int kind) {
    }
}

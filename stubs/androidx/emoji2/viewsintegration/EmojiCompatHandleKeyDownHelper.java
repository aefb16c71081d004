// Stand-in for AndroidX emoji2 EmojiKeyListener.EmojiCompatHandleKeyDownHelper (a nested class), which the emoji key listener holds.
package androidx.emoji2.viewsintegration;

public final class EmojiCompatHandleKeyDownHelper {
    public EmojiCompatHandleKeyDownHelper(int kind) {
    }
}

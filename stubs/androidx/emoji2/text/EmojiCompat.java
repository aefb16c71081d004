// Stand-in for AndroidX emoji2 EmojiCompat: nothing here sets it up, so sInstance stays null and callers keep the plain text path.
package androidx.emoji2.text;

public final class EmojiCompat {
    public static volatile EmojiCompat sInstance;
    public EmojiCompatInternal mHelper;

    private EmojiCompat() {
    }

    /** The set-up instance. */
    public static EmojiCompat get() {
        // Null until set up; the library's get() throws IllegalStateException instead.
        return sInstance;
    }

    /** The load state of the emoji metadata (1 = loaded); nothing loads it here. */
    public int getLoadState() {
        return 0;
    }
}

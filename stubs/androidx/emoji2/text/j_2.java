// Stand-in for AndroidX emoji2 EmojiCompat (obfuscated j_2): nothing here sets it up, so the instance k stays null and callers keep the plain text path.
package androidx.emoji2.text;

public final class j_2 {
    public static volatile j_2 sInstance;
    public f_2 mHelper;

    private j_2() {
    }

    /** The set-up instance. */
    public static j_2 get() {
        return sInstance;
    }

    /** The load state of the emoji metadata (1 = loaded); nothing loads it here. */
    public int getLoadState() {
        return 0;
    }
}

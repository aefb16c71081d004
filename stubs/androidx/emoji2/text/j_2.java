// Stand-in for AndroidX emoji2 EmojiCompat (obfuscated j_2): nothing here sets it up, so the instance k stays null and callers keep the plain text path.
package androidx.emoji2.text;

public final class j_2 {
    public static volatile j_2 k;
    public f_2 e;

    /** The set-up instance. */
    public static j_2 a() {
        return k;
    }

    /** The load state of the emoji metadata (1 = loaded); nothing loads it here. */
    public int b() {
        return 0;
    }
}

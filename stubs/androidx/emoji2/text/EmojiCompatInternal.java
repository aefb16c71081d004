// Stand-in for AndroidX emoji2 EmojiCompat's internal helper (obfuscated f_2): holds the metadata repository c.
package androidx.emoji2.text;

public final class EmojiCompatInternal {
    public MetadataRepo mMetadataRepo;

    private EmojiCompatInternal() {
    }
}

// Stand-in for AndroidX emoji2 EmojiCompat.CompatInternal19 (a private nested class): holds the metadata repository.
package androidx.emoji2.text;

public final class EmojiCompatInternal {
    public MetadataRepo mMetadataRepo;

    private EmojiCompatInternal() {
    }
}

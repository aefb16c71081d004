// Stand-in for AndroidX emoji2 MetadataRepo: holds the emoji metadata list.
package androidx.emoji2.text;

public final class MetadataRepo {
    public Object mMetadataList;
}

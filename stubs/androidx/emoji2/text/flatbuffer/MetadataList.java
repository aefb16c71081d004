// Stand-in for emoji2's FlatBuffers MetadataList, the root table of its emoji metadata.
package androidx.emoji2.text.flatbuffer;

public class MetadataList extends Table {
}

// Stand-in for emoji2's metadata list (androidx.emoji2.text.flatbuffer.MetadataList), the root table of its emoji metadata.
package app.metadata;

import app.buffer.MetadataBuffer;

public class EmojiMetadataList extends MetadataBuffer {
}

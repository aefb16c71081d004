// Stand-in for a FlatBuffers table as emoji2 reads its metadata: a buffer, the table's position, and field lookup through the vtable.
package app.buffer;

import java.nio.ByteBuffer;

public class MetadataBuffer {
    public ByteBuffer bb;
    public int bb_pos;

    /** The offset of the field at the given vtable slot, or 0 when the table leaves it out. */
    public int __offset(int slot) {
        int vtable = bb_pos - bb.getInt(bb_pos);
        return slot < bb.getShort(vtable) ? bb.getShort(vtable + slot) : 0;
    }
}

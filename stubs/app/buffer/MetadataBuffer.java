// Stand-in for a FlatBuffers table as emoji2 reads its metadata: a buffer, the table's position, and field lookup through the vtable.
package app.buffer;

import java.nio.ByteBuffer;

public class MetadataBuffer {
    public ByteBuffer buffer;
    public int position;

    /** The offset of the field at the given vtable slot, or 0 when the table leaves it out. */
    public int fieldOffset(int slot) {
        int vtable = position - buffer.getInt(position);
        return slot < buffer.getShort(vtable) ? buffer.getShort(vtable + slot) : 0;
    }
}

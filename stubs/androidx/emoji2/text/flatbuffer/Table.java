// Stand-in for emoji2's FlatBuffers Table as it reads its metadata: the buffer bb, the table's position bb_pos, and field lookup through the vtable.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public class Table {
    public ByteBuffer bb;
    public int bb_pos;

    /** The offset of the field at the given vtable slot, or 0 when the table leaves it out. */
    public int __offset(int slot) {
        int vtable = bb_pos - bb.getInt(bb_pos);
        return slot < bb.getShort(vtable) ? bb.getShort(vtable + slot) : 0;
    }
}

// Stand-in for AndroidX Core IconCompat: the object an icon holds (a Bitmap for type 1).
package androidx.core.graphics.drawable;

public class IconCompat {
    /** The Bitmap of a type 1 (TYPE_BITMAP) icon. */
    public Object mObj1;

    /**
     * The type is dropped; AndroidX keeps it in mType.
     */
    public IconCompat(int type) {
    }
}

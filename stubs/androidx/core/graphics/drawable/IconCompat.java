// Stand-in for AndroidX Core IconCompat: an icon's type and the object it holds (a Bitmap for type 1).
package androidx.core.graphics.drawable;

public class IconCompat {
    public static final int TYPE_BITMAP = 1;
    /** mType. */
    public final int type;
    /** mObj1: the Bitmap of a TYPE_BITMAP icon. */
    public Object b;

    public IconCompat(int type) {
        this.type = type;
    }
}

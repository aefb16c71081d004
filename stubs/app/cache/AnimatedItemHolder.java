// Stand-in for Glide's data-URL decoder (part of its data-URL model loader): keeps the kind it was built with.
package app.cache;

public final class AnimatedItemHolder {
    public final int kind;

    public AnimatedItemHolder(int kind) {
        this.kind = kind;
    }
}

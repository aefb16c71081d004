// Stand-in for Glide's data-URL decoder (part of its data-URL model loader).
package app.cache;

public final class AnimatedItemHolder {
    public AnimatedItemHolder(int kind) {
    }
}

// Stand-in for emoji2's key-down helper, which the emoji key listener holds.
package app.common;

public final class IntCallbackAlt {
    public IntCallbackAlt(int kind) {
    }
}

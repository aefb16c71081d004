// Stand-in for Kotlin's result check (under an optimised library's merged name): a resumed step that was handed a failure rethrows it.
package y2;

public final class b_2 {
    public static void K(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Error) {
            throw (Error) result;
        }
        if (result instanceof Throwable) {
            throw new RuntimeException((Throwable) result);
        }
    }
}

// Stand-in for Lottie's LottieResult: the parsed composition (null on a failure).
package app.animation;

public final class ParseResult {
    public final Object value;

    public ParseResult(Object value, Throwable exception) {
        this.value = value;
    }
}

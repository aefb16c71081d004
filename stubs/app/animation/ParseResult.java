// Stand-in for Lottie's LottieResult: the parsed composition, or the failure.
package app.animation;

public final class ParseResult {
    public final Object value;
    public final Throwable exception;

    public ParseResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}

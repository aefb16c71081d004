// Stand-in for Lottie's LottieResult: the parsed composition (null on a failure).
package com.airbnb.lottie;

public final class LottieResult {
    public final Object value;

    public LottieResult(Object value, Throwable exception) {
        // The exception is dropped here; Lottie keeps it.
        this.value = value;
    }
}

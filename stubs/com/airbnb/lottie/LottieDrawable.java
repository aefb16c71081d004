// Stand-in for Lottie's LottieDrawable: playing an animation runs its animator listeners' start and end at once
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public class LottieDrawable {
    public final ValueAnimator animator = new ValueAnimator();

    public void playAnimation() {
        // Unlike Lottie, end follows start at once.
        for (Animator.AnimatorListener listener : new ArrayList<>(animator.getListeners())) {
            listener.onAnimationStart(animator);
            listener.onAnimationEnd(animator);
        }
    }
}

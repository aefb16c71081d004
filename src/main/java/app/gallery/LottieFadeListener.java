/*
 * Toggles a text view around an animation: it is hidden, keeping its space, when the animation
 * starts, and shown again when it ends, while the Lottie view becomes invisible in its place.
 * Every mode value takes the same path, because the default branch repeats case 0.
 */
package app.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieFadeListener extends AnimatorListenerAdapter {
    public final int mode;
    public final TextView textView;
    public final LottieAnimationView animationView;

    public LottieFadeListener(TextView textView, LottieAnimationView animationView, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.animationView = animationView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationEnd(animation);
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden Lottie view still takes
                // up layout space.
                textView.setVisibility(0);
                animationView.setVisibility(4);
                break;

            default:
                super.onAnimationEnd(animation);
                textView.setVisibility(0);
                animationView.setVisibility(4);
                break;

        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationStart(animation);
                textView.setVisibility(4);
                break;

            default:
                super.onAnimationStart(animation);
                textView.setVisibility(4);
                break;

        }
    }
}

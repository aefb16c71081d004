// Stand-in for Lottie's LottieAnimationView: an ImageView that renders no animation; a played animation ends at once
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

public class LottieAnimationView extends ImageView {
    /** What the user has asked of an animation view. */
    public enum UserActionTaken {
        PLAY_OPTION
    }

    /** The animation's drawable, which plays it. */
    public final LottieDrawable lottieDrawable = new LottieDrawable();
    /** What the user has asked of the view. */
    public final Set<UserActionTaken> userActionsTaken = new HashSet<>();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The raw JSON animation is not read: nothing is drawn. */
    public void setAnimation(int rawRes) {
    }
}

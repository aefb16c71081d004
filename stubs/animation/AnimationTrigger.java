// Stand-in for Lottie's LottieAnimationView.UserActionTaken: what the user has asked of an animation view
package animation;

public enum AnimationTrigger {
    PLAY_OPTION
}

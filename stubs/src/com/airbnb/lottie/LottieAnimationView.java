// Stand-in for Lottie's LottieAnimationView: an ImageView whose v() (play) runs a one-second
// ValueAnimator that pops the view in (scale and alpha) and tells the listeners added with i().
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(1000L);
        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            float scale = 0.6f + 0.4f * progress;
            setScaleX(scale);
            setScaleY(scale);
            setAlpha(Math.min(1f, progress * 2f));
        });
    }

    /** Plays the animation from the start. */
    public void v() {
        animator.cancel();
        animator.start();
    }

    /** Adds a listener told when the animation starts and ends. */
    public void i(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }
}

package com.meltara.speech.videomall;

import android.animation.ValueAnimator;

/**
 * Moves the introduce panel sideways to the animated value, bouncing it in from off-screen.
 */
class BounceIntroduceUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final VideoMallView view;

    BounceIntroduceUpdateListener(VideoMallView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.introduceLayout.setTranslationX((float) animation.getAnimatedValue());
    }
}

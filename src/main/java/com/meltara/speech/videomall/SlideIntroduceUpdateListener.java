package com.meltara.speech.videomall;

import android.animation.ValueAnimator;

/**
 * Slides the promotion and introduce panels in from the left by the animated offset.
 */
class SlideIntroduceUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final VideoMallView view;

    SlideIntroduceUpdateListener(VideoMallView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float offset = (float) animation.getAnimatedValue();
        view.promotionLayout.setTranslationX(offset);
        view.introduceLayout.setTranslationX(offset);
    }
}

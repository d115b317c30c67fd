package com.meltara.speech.videomall;

import android.animation.ValueAnimator;

/**
 * Fades the third introduce panel in as the value runs from 0 to 1, rising it by its own height.
 */
class Introduce3UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final VideoMallView view;

    Introduce3UpdateListener(VideoMallView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        view.introduceLayout3.setAlpha(fraction);
        view.introduceLayout3.setTranslationY((1f - fraction) * view.introduceLayout3.getHeight());
    }
}

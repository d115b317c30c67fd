package com.meltara.speech.videomall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The third introduce panel takes the place of the goods name and description: they hide when it
 * starts coming in (its close button shows them again).
 */
class Introduce3AnimatorListener extends AnimatorListenerAdapter {
    private final VideoMallView view;

    Introduce3AnimatorListener(VideoMallView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.goodsName.setVisibility(View.GONE);
        view.goodsDesc.setVisibility(View.GONE);
    }
}

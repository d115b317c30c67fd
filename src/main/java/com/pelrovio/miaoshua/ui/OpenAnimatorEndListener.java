/*
 * Finishes the super-red open button's flip: when the rotation ends, it dismisses the dialog,
 * resets the home red progress and starts HomeFragment's super-red guide and video flow with the
 * amount and point held by SuperRedConvertListener.
 */
package com.pelrovio.miaoshua.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

class OpenAnimatorEndListener extends AnimatorListenerAdapter {
    final OpenButtonClickListener clickListener;
    final ObjectAnimator animator;

    OpenAnimatorEndListener(OpenButtonClickListener clickListener, ObjectAnimator animator) {
        this.clickListener = clickListener;
        this.animator = animator;

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.clickListener.dialog.dismiss();
        this.animator.start();
        this.clickListener.convertListener.homeFragment.resetRedProgress();
        this.clickListener.convertListener.homeFragment.showSuperRedRewardVideo(this.clickListener.convertListener.amount, this.clickListener.convertListener.point);
        // Removed after the restart, so that the second run's end does not repeat the dismiss and
        // the video request.
        this.animator.removeListener(this);
    }
}

package com.pelrovio.miaoshua.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

class OpenAnimatorEndListener extends AnimatorListenerAdapter {
    final OpenButtonClickListener outer;
    final ObjectAnimator animator;

    OpenAnimatorEndListener(OpenButtonClickListener outer, ObjectAnimator animator) {
        this.outer = outer;
        this.animator = animator;

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The dialog closes before the super red guide opens.
        this.outer.dialog.dismiss();
        // Runs the same animator again. The listener is removed afterwards, so this second run
        // does not repeat the flow.
        this.animator.start();
        this.outer.convertListener.homeFragment.resetRedProgress();
        this.outer.convertListener.homeFragment.showSuperRedRewardVideo(this.outer.convertListener.amount, this.outer.convertListener.point);
        this.animator.removeListener(this);
    }
}

/*
 * Handles the super-red dialog's open button by flipping it through 360 degrees around Y over 600
 * ms. The reward flow waits for OpenAnimatorEndListener, which gets this listener so it can reach
 * the dialog and the fragment. Each tap builds and starts a new animator.
 */
package com.pelrovio.miaoshua.ui;

import android.animation.ObjectAnimator;
import android.view.View;

import com.pelrovio.miaoshua.databinding.DialogSuperRedBinding;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;

class OpenButtonClickListener implements View.OnClickListener {
    final SuperRedConvertListener convertListener;
    final DialogSuperRedBinding binding;
    final BaseNiceDialog dialog;

    OpenButtonClickListener(SuperRedConvertListener listener, DialogSuperRedBinding binding, BaseNiceDialog dialog) {
        this.convertListener = listener;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final ObjectAnimator lastAnimator = ObjectAnimator.ofFloat(binding.btOpen, "rotationY", 0f, 360f);
        lastAnimator.setDuration(600L);
        lastAnimator.addListener(new OpenAnimatorEndListener(this, lastAnimator));
        lastAnimator.start();
    }


}

/*
 * Binds the super-red dialog's layout for NiceDialog: the open button starts the animated claim
 * through OpenButtonClickListener, and the close button logs close_super_FirstPopup, dismisses the
 * dialog, resumes the home widget and restores taps on its red icon. It carries the amount and
 * point that the listener chain passes to HomeFragment.
 */
package com.pelrovio.miaoshua.ui;

import android.view.View;

import com.pelrovio.miaoshua.databinding.DialogSuperRedBinding;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.ViewConvertListener;

import unnamed.DialogViewHolder;
import unnamed.Analytics;

class SuperRedConvertListener extends ViewConvertListener {
    final HomeFragment homeFragment;
    final double amount;
    final int point;

    SuperRedConvertListener(HomeFragment fragment, double amount, int point) {
        this.homeFragment = fragment;
        this.amount = amount;
        this.point = point;
    }

    private void onCloseClicked(BaseNiceDialog dialog, View view) {
        Analytics.getInstance().logEvent("close_super_FirstPopup");
        dialog.dismiss();
        // Resuming still depends on HomeFragment's visibleToUser, and resetting the listener makes
        // clRed tappable again.
        homeFragment.resumeDpWidget();
        homeFragment.getBinding().clRed.setOnClickListener(homeFragment);
    }

    @Override
    protected void convertView(DialogViewHolder viewHolder, BaseNiceDialog dialog) {
        // The binding is rebuilt from the holder's view each time convertView runs.
        DialogSuperRedBinding dialogBind = DialogSuperRedBinding.bind(viewHolder.getConvertView());
        dialogBind.btOpen.setOnClickListener(new OpenButtonClickListener(this, dialogBind, dialog));
        dialogBind.btClose.setOnClickListener(v -> onCloseClicked(dialog, v));
    }
}

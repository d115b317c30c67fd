/*
 * Shows a withdrawal success message whose background and text can be set fluently before showing;
 * its confirm button runs the given callback and then dismisses the dialog.
 */
package com.pelrovio.miaoshua.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.pelrovio.miaoshua.databinding.DialogWithdrawSuccessBinding;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.yunhe.wzjs.R;

import kotlin.jvm.functions.Function0;

import unnamed.DialogViewHolder;

public class WithdrawSuccessDialog extends BaseNiceDialog {

    private Function0<Object> confirmCallback;
    /**
     * -1 means no override, so the layout's own background stays.
     */
    private int backgroundRes = -1;
    /**
     * An empty string keeps the layout's own text.
     */
    private String content = "";

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw_success;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseNiceDialog dialog) {
        DialogWithdrawSuccessBinding binding = DialogWithdrawSuccessBinding.bind(holder.getConvertView());

        if (backgroundRes != -1) {
            binding.ivDialogBg.setBackgroundResource(backgroundRes);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }

        binding.tvConfirm.setOnClickListener(this::onConfirmClicked);
    }

    private void onConfirmClicked(View view) {
        // The callback is called without a null check, so setOnConfirm is expected to be called
        // before the button can be tapped.
        confirmCallback.invoke();
        dismiss();
    }

    public WithdrawSuccessDialog setOnConfirm(Function0<Object> callback) {
        this.confirmCallback = callback;
        return this;
    }

    public WithdrawSuccessDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public WithdrawSuccessDialog setBackgroundRes(int res) {
        this.backgroundRes = res;
        return this;
    }
}

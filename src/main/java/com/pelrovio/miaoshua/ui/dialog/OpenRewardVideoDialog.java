/*
 * Shows an offer to open a red packet of the amount given to setAmount, with a close icon and an
 * open button that notify OpenRewardListener. The close icon is made visible by run, which
 * convertView posts on that icon and onDestroy cancels. As a CountdownListener, onTick writes the
 * remaining time into the countdown text. onFinish hides that text, shows the start icon and moves
 * the open button onto onOpenAfterCountdown.
 */
package com.pelrovio.miaoshua.ui.dialog;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.pelrovio.miaoshua.databinding.DialogOpenRewardBinding;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.yunhe.wzjs.R;

import unnamed.ClickDebounce;
import unnamed.CountdownListener;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.DialogViewHolder;
import unnamed.MoneyFormatter;

public class OpenRewardVideoDialog extends BaseNiceDialog implements Runnable, CountdownListener {

    private DialogOpenRewardBinding binding;
    private double amount;
    public OpenRewardListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_reward;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseNiceDialog baseNiceDialog) {
        binding = DialogOpenRewardBinding.bind(holder.getConvertView());

        // The amount is read here, so setAmount must be called before the dialog shows; an amount
        // that was never set is 0.
        SpanUtils.n(binding.tvTop)
                .a("领取")
                .a(MoneyFormatter.format(amount))
                .i(Color.parseColor("#F8D3A0"))
                .g(DensityUtils.sp2px(35.0F))
                .a("元红包")
                .d();
        SpanUtils.n(binding.tvBottom)
                .a("可提现至微信")
                .d();

        // run executes later from the view's message queue, after convertView returns, not inline.
        binding.ivClose.post(this);
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.btOpen.setOnClickListener(this::onOpenClicked);

        binding.ivStart.setVisibility(View.VISIBLE);
    }

    public OpenRewardVideoDialog setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the posted run so it cannot touch the close icon after the dialog is destroyed.
        binding.ivClose.removeCallbacks(this);
    }

    private void onCloseClicked(View view) {
        if (listener != null) {
            listener.onClose();
        }
        dismiss();
    }

    private void onOpenClicked(View view) {
        // Repeated taps filtered by ClickDebounce are ignored; with no listener, a tap does
        // nothing and the dialog stays open.
        if (ClickDebounce.isValidClick(view)) {
            if (listener != null) {
                listener.onOpen();
                dismiss();
            }
        }
    }

    private void onOpenAfterCountdown(View view) {
        if (ClickDebounce.isValidClick(view)) {
            if (listener != null) {
                listener.onOpen();
                dismiss();
            }
        }
    }

    @Override
    public void run() {
        binding.ivClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        binding.btOpen.setOnClickListener(this::onOpenAfterCountdown);
        binding.ivStart.setVisibility(View.VISIBLE);
        binding.tvCountdown.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long ms) {
        // ms is formatted with the pattern mm:ss and followed by a fixed suffix.
        String countdown = DateUtils.format(ms, "mm:ss") + "后继续";
        binding.tvCountdown.setText(countdown);
    }

    public interface OpenRewardListener {
        void onOpen();
        void onClose();
    }
}

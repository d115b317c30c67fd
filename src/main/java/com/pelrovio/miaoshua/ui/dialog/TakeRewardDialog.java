/*
 * Shows one AvailableRedEntity: its amount, its points, a maximum marker when flagged, and its tip
 * as HTML. Its take-all and close buttons notify TakeRewardListener and then dismiss the dialog.
 * The entity travels in the fragment arguments as a Serializable and onCreate reads it back, so a
 * re-created dialog shows the same values.
 */
package com.pelrovio.miaoshua.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.pelrovio.miaoshua.databinding.DialogRedContentBinding;
import com.pelrovio.miaoshua.model.entities.AvailableRedEntity;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.yunhe.wzjs.R;

import unnamed.DialogViewHolder;
import unnamed.MoneyFormatter;

public class TakeRewardDialog extends BaseNiceDialog {

    private AvailableRedEntity reward;
    private TakeRewardListener listener;
    private DialogRedContentBinding binding;

    /**
     * For the fragment framework, which restores the dialog with the arguments the other
     * constructor sets.
     */
    public TakeRewardDialog() {
        // The entity constructor chains here, so every instance ignores taps outside the dialog.
        setOutsideCancelable(false);
    }

    public TakeRewardDialog(AvailableRedEntity reward) {
        this();
        this.reward = reward;
        Bundle args = new Bundle();
        args.putSerializable("reward", reward);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the field with the entity from the arguments; requireArguments throws if no
        // arguments were set.
        reward = (AvailableRedEntity) requireArguments().getSerializable("reward");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_content;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseNiceDialog dialog) {
        binding = DialogRedContentBinding.bind(holder.getConvertView());
        // The amount appears only when it is positive; otherwise the view keeps its layout
        // visibility.
        if (reward.getAmount() > 0) {
            String money = MoneyFormatter.format(reward.getAmount());
            binding.tvRedValue.setText("+" + money + "元");
            binding.tvRedValue.setVisibility(View.VISIBLE);
        }
        // A non-empty flag shows the maximum marker, but the points check below hides it again
        // when points are 0 or less, so the marker appears only when both conditions hold.
        if (!TextUtils.isEmpty(reward.getFlag())) {
            binding.tvCoinMax.setVisibility(View.VISIBLE);
        } else {
            binding.tvCoinMax.setVisibility(View.GONE);
        }
        if (reward.getPoint() > 0) {
            binding.tvCoinValue.setText("+" + reward.getPoint());
            binding.tvCoinValue.setVisibility(View.VISIBLE);
        } else {
            binding.tvCoinMax.setVisibility(View.GONE);
        }
        // The tip is rendered as HTML markup.
        binding.tvTip.setText(Html.fromHtml(reward.getTip()));

        binding.tvTakeAll.setOnClickListener(v -> onTakeAllClicked(dialog, v));
        binding.btClose.setOnClickListener(v -> onCloseClicked(dialog, v));
    }

    private void onTakeAllClicked(BaseNiceDialog dialog, View view) {
        // The listener is optional; the dialog is dismissed either way.
        if (listener != null) {
            listener.onTake();
        }
        dialog.dismiss();
    }

    private void onCloseClicked(BaseNiceDialog dialog, View view) {
        if (listener != null) {
            listener.onClose();
        }
        dialog.dismiss();
    }

    public TakeRewardDialog setListener(TakeRewardListener listener) {
        this.listener = listener;
        return this;
    }

    public interface TakeRewardListener {
        void onTake();
        void onClose();
    }
}

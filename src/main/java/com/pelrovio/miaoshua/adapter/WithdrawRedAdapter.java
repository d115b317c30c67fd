/*
 * Binds RedItem amounts into item_withdraw_item rows. Each row shows the formatted amount, plus a
 * flag badge only when the flag is non-empty. The row matching selectedPosition is marked
 * selected, and that index is kept only in this adapter.
 */
package com.pelrovio.miaoshua.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrovio.miaoshua.databinding.ItemWithdrawItemBinding;
import com.pelrovio.miaoshua.model.entities.RedItem;
import com.yunhe.wzjs.R;

import java.util.List;

import unnamed.MoneyFormatter;

public class WithdrawRedAdapter extends BaseQuickAdapter<RedItem, BaseViewHolder> {

    /**
     * The index starts at -1, which is below any valid position, so nothing starts selected.
     */
    private int selectedPosition = -1;

    public WithdrawRedAdapter(@Nullable List<RedItem> data) {
        super(R.layout.item_withdraw_item, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void n(@NonNull BaseViewHolder helper, RedItem item) {
        ItemWithdrawItemBinding binding = ItemWithdrawItemBinding.bind(helper.itemView);
        binding.tvValue.setText(MoneyFormatter.format(item.getAmount()));
        binding.tvFlag.setText(item.getFlag());
        if (!TextUtils.isEmpty(item.getFlag())) {
            binding.tvFlag.setVisibility(View.VISIBLE);
        } else {
            binding.tvFlag.setVisibility(View.GONE);
        }
        // Selection is assigned to true or false on each bind, which clears stale selection from
        // recycled rows.
        binding.getRoot().setSelected(selectedPosition == helper.getBindingAdapterPosition());

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Just records the index, so rows reflect it only when they are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

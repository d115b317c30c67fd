/*
 * Binds PointItem amounts into item_withdraw_item rows. Each row shows the formatted amount and
 * shows its flag badge only when the flag is non-empty. A row is marked selected when its adapter
 * position equals selectedPosition. That index is stored only in this adapter.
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
import com.pelrovio.miaoshua.model.entities.PointItem;
import com.yunhe.wzjs.R;

import java.util.List;

import unnamed.MoneyFormatter;

public class WithdrawCoinAdapter extends BaseQuickAdapter<PointItem, BaseViewHolder> {

    /**
     * The index starts at -1, and no valid adapter position is negative, so no row starts
     * selected.
     */
    private int selectedPosition = -1;

    public WithdrawCoinAdapter(@Nullable List<PointItem> data) {
        super(R.layout.item_withdraw_item, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void n(@NonNull BaseViewHolder helper, PointItem item) {
        ItemWithdrawItemBinding b = ItemWithdrawItemBinding.bind(helper.itemView);
        b.tvValue.setText(MoneyFormatter.format(item.getAmount()));
        b.tvFlag.setText(item.getFlag());
        if (!TextUtils.isEmpty(item.getFlag())) {
            b.tvFlag.setVisibility(View.VISIBLE);
        } else {
            b.tvFlag.setVisibility(View.GONE);
        }
        // Selection is set to true or false on every bind, so a recycled row never keeps an old
        // selected state.
        b.getRoot().setSelected(selectedPosition == helper.getBindingAdapterPosition());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index: a row shows the change only after it is bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

/*
 * Binds Daily items into item_task rows for advance tasks. Each row shows the title, the HTML
 * description with a red icon, a progress bar with "current/total" text and a withdraw button
 * whose background follows the task status. The detail section is always hidden.
 */
package com.pelrovio.miaoshua.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrovio.miaoshua.databinding.ItemTaskBinding;
import com.pelrovio.miaoshua.model.constants.AdvanceTaskStatus;
import com.pelrovio.miaoshua.model.entities.Daily;
import com.yunhe.wzjs.R;

import unnamed.DrawableResUtils;
import unnamed.StringFormatter;

public class AdvanceTaskAdapter extends BaseQuickAdapter<Daily, BaseViewHolder> {


    @Override
    protected void n(@NonNull BaseViewHolder helper, Daily item) {
        // The binding is rebuilt on each bind, because the holder may be a recycled row that
        // showed another item.
        ItemTaskBinding b = ItemTaskBinding.bind(helper.itemView);
        b.tvTaskName.setText(item.getTitle());
        b.tvIncome.setText(Html.fromHtml(item.getDesc()));
        Drawable drawable = DrawableResUtils.getDrawable(R.drawable.ic_item_task_red);
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its intrinsic
        // dimensions first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        b.tvIncome.setCompoundDrawables(drawable, null, null, null);
        // Float division turns the count into a percentage: 3 of 4 gives 0.75 and then 75, and 2
        // of 3 truncates to 66. Integer division would give 0 for any partial count.
        float v = item.getProgressCurrent() * 1.00f / item.getProgressTotal();
        int p = (int) (v * 100);
        b.pbProgress.setProgress(p);
        b.tvProgress.setText(item.getProgressCurrent() + "/" + item.getProgressTotal());
        // Visibility, text and enabled state are reset on every bind so that a recycled row keeps
        // none of them.
        b.tvProgress.setVisibility(View.VISIBLE);
        b.pbProgress.setVisibility(View.VISIBLE);
        b.clDetail.setVisibility(View.GONE);
        b.btTake.setText(StringFormatter.getString(R.string.withdraw));
        b.btTake.setEnabled(true);
        // Statuses 1 and 2 have their own backgrounds; any other value gets the layout's.
        switch (item.getStatus()) {
            case AdvanceTaskStatus.ING:
                b.btTake.setBackgroundResource(R.drawable.rect_yellow_ffbd4a_gradient_round21);
                break;
            case AdvanceTaskStatus.DONE:
                b.btTake.setBackgroundResource(R.drawable.rect_red_gradient);
                break;
            default:
                b.btTake.setBackgroundResource(R.drawable.app_btn_bg);
                break;
        }
    }

    /**
     * Rows use the item_task layout, and no initial list is passed.
     */
    protected AdvanceTaskAdapter() {
        super(R.layout.item_task, null);
    }
}

/*
 * Binds Daily items into item_task rows. Each row shows the title, an HTML description with a coin
 * or red icon, an optional flag badge and progress. The take button's text, enabled state and
 * background follow the task status. In the TAKE status with a positive countdown, the row runs a
 * CountDownTimer that writes mm:ss onto the button. The timer is stored in the row view's tag
 * under the bt_take id, so the next bind of that row can cancel it.
 */
package com.pelrovio.miaoshua.adapter;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrovio.miaoshua.databinding.ItemTaskBinding;
import com.pelrovio.miaoshua.model.constants.DailyTaskStatus;
import com.pelrovio.miaoshua.model.constants.TaskType;
import com.pelrovio.miaoshua.model.entities.Daily;
import com.pelrovio.miaoshua.model.entities.Task;
import com.yunhe.wzjs.R;

import java.util.List;

import unnamed.DateUtils;
import unnamed.DrawableResUtils;
import unnamed.StringFormatter;

public class DailyTaskAdapter extends BaseQuickAdapter<Daily, BaseViewHolder> {

    public DailyTaskAdapter(@Nullable List<Daily> data) {
        super(R.layout.item_task, data);
        g(R.id.bt_take, R.id.bt_go_complete);
    }

    @Override
    protected void n(@NonNull BaseViewHolder helper, Daily item) {
        ItemTaskBinding binding = ItemTaskBinding.bind(helper.itemView);
        // A countdown started for the item this row showed before stops, so it cannot write over
        // the new item's button.
        CountDownTimer previous = (CountDownTimer) helper.itemView.getTag(R.id.bt_take);
        if (previous != null) {
            previous.cancel();
        }
        binding.tvTaskName.setText(item.getTitle());
        binding.tvIncome.setText(Html.fromHtml(item.getDesc()));
        Drawable drawable;
        // Award type 1 gets the coin icon, and every other value gets the red one.
        if (item.getAwardType() == 1) {
            drawable = DrawableResUtils.getDrawable(R.drawable.ic_item_task_coin);
        } else {
            drawable = DrawableResUtils.getDrawable(R.drawable.ic_item_task_red);
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.tvIncome.setCompoundDrawables(drawable, null, null, null);
        // TextUtils.isEmpty treats null as empty, so a null or "" flag hides the badge.
        if (TextUtils.isEmpty(item.getFlag())) {
            binding.tvHowMany.setVisibility(View.GONE);
        } else {
            binding.tvHowMany.setText(item.getFlag());
            binding.tvHowMany.setVisibility(View.VISIBLE);
        }
        // The progress percentage uses float division and then truncates, so 1 of 3 gives 33.
        float v = item.getProgressCurrent() * 1.00f / item.getProgressTotal();
        int p = (int)(v * 100);
        binding.pbProgress.setProgress(p);
        binding.tvProgress.setText(item.getProgressCurrent() + "/" + item.getProgressTotal());
        // The detail section is hidden by default and is shown again only for WAIT_OPEN items that
        // have a subtask.
        binding.clDetail.setVisibility(View.GONE);
        switch (item.getStatus()) {
            case DailyTaskStatus.WAIT_OPEN: // 待开启
                binding.btTake.setEnabled(false);
                binding.btTake.setText(StringFormatter.getString(R.string.wait_open));
                if (item.getSubtask() != null) {
                    binding.clDetail.setVisibility(View.VISIBLE);
                    Task subtask = item.getSubtask();
                    binding.tvDetailDesc.setText(Html.fromHtml(subtask.getDesc()));
                    // The subtask's bar uses the same percentage formula, for example 5 of 10
                    // gives 50.
                    float vd = subtask.getProgressCurrent() * 1.00f / subtask.getProgressTotal();
                    int pd = (int)(vd * 100);
                    binding.pbDetailProgress.setProgress(pd);
                }
                break;
            case DailyTaskStatus.TASK_ING:
                binding.btTake.setEnabled(true);
                binding.btTake.setBackgroundResource(R.drawable.app_btn_bg2);
                //特殊处理一下
                if (item.getType().equals(TaskType.ADVANCE)) {
                    binding.btTake.setText(StringFormatter.getString(R.string.withdraw));
                } else {
                    binding.btTake.setText(StringFormatter.getString(R.string.taking));
                }
                break;
            case DailyTaskStatus.TAKE: // 领取任务
                binding.btTake.setEnabled(true);
                binding.btTake.setBackgroundResource(R.drawable.app_btn_bg);
                //特殊处理一下
                if (item.getType().equals(TaskType.ADVANCE)) {
                    binding.btTake.setText(StringFormatter.getString(R.string.withdraw));
                } else {
                    // The count is in seconds: 90 becomes 90,000 ms, with a tick every 1,000 ms.
                    // Multiplying by 1000L keeps the product in long, so large counts cannot
                    // overflow an int.
                    if (item.getCountDown() > 0) {
                        CountDownTimer timer = new CountDownTimer(item.getCountDown() * 1000L, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                binding.btTake.setText(DateUtils.format(millisUntilFinished, "mm:ss"));
                            }

                            @Override
                            public void onFinish() {
                                binding.btTake.setText(StringFormatter.getString(R.string.take));
                                binding.btTake.setEnabled(true);
                            }
                        }.start();
                        // Stored so that a later bind of this row view cancels this timer before
                        // reusing the button.
                        helper.itemView.setTag(R.id.bt_take, timer);
                        // The starting time and the disabled state are set at once rather than
                        // left until the first tick.
                        binding.btTake.setText(DateUtils.format(item.getCountDown() * 1000L, "mm:ss"));
                        binding.btTake.setEnabled(false);
                    } else {
                        // With no countdown, the task can be taken right away.
                        binding.btTake.setText(StringFormatter.getString(R.string.take));
                        binding.btTake.setEnabled(true);
                    }
                }
                break;
            case DailyTaskStatus.TOMORROW: //明天再来
                binding.btTake.setEnabled(false);
                binding.btTake.setText(StringFormatter.getString(R.string.tomorrow_again));
                break;
        }
    }
}

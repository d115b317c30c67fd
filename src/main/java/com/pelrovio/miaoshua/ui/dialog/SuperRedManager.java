/*
 * Drives a timed task flow for one activity, using shared state held in ActiveConfig.
 * showGuideDialog shows the reward. Its complete button runs the caller's callback only when usage
 * access is granted, setting ActiveConfig.isSupering first; otherwise it shows a dialog that leads
 * to the usage access settings. On every resume of the owner, updateState compares the seconds the
 * installed package has been used against the task interval. In state 1 it shows or refreshes the
 * played dialog with the seconds left; in state 2 it dismisses both dialogs, resets ActiveConfig
 * and calls onReset. The dialog fields are set when a dialog is shown and nulled by its dismiss
 * listener, so the showing checks follow them.
 */
package com.pelrovio.miaoshua.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.d;
import com.pelrovio.miaoshua.databinding.DialogPlayed15Binding;
import com.pelrovio.miaoshua.databinding.DialogSuperRedGuideBinding;
import com.pelrovio.miaoshua.receiver.ActiveConfig;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.NiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.ViewConvertListener;
import com.yunhe.wzjs.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.Analytics;
import unnamed.DialogViewHolder;
import unnamed.MoneyFormatter;
import unnamed.SuperRedUtils;
import unnamed.UserManager;

public class SuperRedManager implements LifecycleObserver {

    /**
     * When true, the guide dialog hides its maximum-coin label even if coins are positive.
     */
    public boolean maxHidden; // 最高金额隐藏
    /**
     * Seconds of use the task needs; it starts at 30 and is replaced from the user info in
     * updateState. It is static, so all instances share the last value read.
     */
    private static int taskInterval = 30;

    private Activity activity;
    private SuperRedListener listener;
    private DialogFragment playedDialog;
    private DialogFragment guideDialog;
    private String requestId;

    /**
     * Registering as an observer is what makes onResume and onDestroy below run with the owner's
     * lifecycle.
     */
    public SuperRedManager(ComponentActivity owner, SuperRedListener listener) {
        this.activity = owner;
        this.listener = listener;
        owner.getLifecycle().addObserver(this);
    }

    private void openUsageSettings() {
        try {
            // FLAG_ACTIVITY_NEW_TASK is added to the intent. If starting the activity throws, for
            // example when no activity handles the action, the error is printed and nothing else
            // happens.
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPlayedDialog(String pkg, int seconds) {
        // The returned fragment is kept in playedDialog so that updateState can find tv_second in
        // it and refresh the count.
        playedDialog = new NiceDialog()
                .setLayoutId(R.layout.dialog_played_15)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(DialogViewHolder holder, BaseNiceDialog dialog) {
                        DialogPlayed15Binding binding = DialogPlayed15Binding.bind(holder.getConvertView());
                        binding.tvSecond.setText("" + seconds);

                        binding.btOpen.setOnClickListener(v -> openInstalledApp(pkg, v));
                        binding.btClose.setOnClickListener(v -> closePopup(dialog, v));

                    }

                    // Closing ends the task: ActiveConfig is reset before the dialog is dismissed,
                    // and then the listener is told.
                    private void closePopup(BaseNiceDialog dialog, View v) {
                        Analytics.getInstance().logEvent("close_super_AppPopup");

                        ActiveConfig.reset();
                        dialog.dismiss();
                        listener.onDialogAction();
                    }

                    private static void openInstalledApp(String pkg, View v) {
                        // An empty package name goes straight to the not-installed toast.
                        if (!TextUtils.isEmpty(pkg) && d.j(pkg)) {
                            d.k(pkg);
                        } else {
                            ToastUtils.s("应用还未安装");
                        }
                    }
                })
                .setOnDialogDismissListener(new BaseNiceDialog.OnDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        playedDialog = null;
                    }
                })
                .show(activity);
    }

    private void showPermissionDialog() {
        // Confirm opens the usage access settings and then calls onDialogAction; cancel only logs
        // an event; touches outside the dialog do not close it.
        new ConfirmCancelDialog2()
                .setTitle("开启系统权限")
                .setGravity(Gravity.LEFT)
                .setContent("1.在列表中找到“丸子极速版”\n2.开启允许查看使用情况访问权限\n3.返回app完成任务")
                .setConfirmText("立即开启")
                .setCancelText("暂不开启")
                .setConfirmListener(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        openUsageSettings();
                        listener.onDialogAction();
                        return null;
                    }
                })
                .setCancelListener(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Analytics.getInstance().logEvent("close_super_PermissionPopup");
                        return null;
                    }
                })
                .setOutsideCancelable(false)
                .show(activity);
    }

    /**
     * isSupering is set only when usage access is already granted, and updateState returns early
     * while it is false, so the permission must be in place before resumes track usage.
     */
    private void checkPermissionThen(Function0<Unit> func) {
        if (SuperRedUtils.hasUsageAccess(activity)) {
            ActiveConfig.isSupering = true;
            func.invoke();
        } else {
            showPermissionDialog();
        }
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isPlayedShowing() {
        return playedDialog != null;
    }

    /**
     * True while either dialog field is set, that is, between show and dismiss.
     */
    public boolean isDialogShowing() {
        return isPlayedShowing() || isGuideShowing();
    }

    public boolean isGuideShowing() {
        return guideDialog != null;
    }

    public void setMaxHidden(boolean hidden) {
        this.maxHidden = hidden;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void showGuideDialog(double amount, int coins, Function0<Unit> onConfirm) {
        // The dialog is stored in guideDialog until it is dismissed; onConfirm runs only through
        // checkPermissionThen, when the complete button is tapped.
        guideDialog = new NiceDialog()
                .setLayoutId(R.layout.dialog_super_red_guide)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(DialogViewHolder holder, BaseNiceDialog dialog) {
                        DialogSuperRedGuideBinding binding = DialogSuperRedGuideBinding.bind(holder.getConvertView());
                        if (amount > 0) {
                            String money = MoneyFormatter.format(amount);
                            binding.tvRedValue.setText("+" + money + "元");
                            binding.tvRedValue.setVisibility(View.VISIBLE);
                        }
                        if (coins > 0) {
                            binding.tvCoinValue.setText("+" + coins);
                            binding.tvCoinValue.setVisibility(View.VISIBLE);
                            binding.tvCoinMax.setVisibility(View.VISIBLE);
                        }
                        // This check comes after the coins branch, so it overrides the label made
                        // visible there.
                        if (maxHidden) {
                            binding.tvCoinMax.setVisibility(View.GONE);
                        }

                        binding.btCompleteTask.setOnClickListener(v -> onCompleteTask(onConfirm, v));
                        binding.btClose.setOnClickListener(v -> onClose(dialog, v));

                    }

                    private void onCompleteTask(Function0 onComplete, View v) {
                        checkPermissionThen(onComplete);
                    }

                    private void onClose(BaseNiceDialog dialog, View v) {
                        Analytics.getInstance().logEvent("close_super_GuidePopup");
                        ActiveConfig.reset();
                        dialog.dismiss();
                        listener.onDialogAction();
                    }
                })
                .setOutsideCancelable(false)
                .setOnDialogDismissListener(new BaseNiceDialog.OnDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        guideDialog = null;
                    }
                })
                .show(activity);
    }

    /**
     * Drops the activity reference when the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        activity = null;
    }

    /**
     * Resume happens whenever the owner returns to the foreground, for instance from the usage
     * settings screen, so the task state is recomputed then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        updateState();
    }

    public void updateState() {
        boolean guideDialogShowing = isGuideShowing();
        boolean playedDialogShowing = isPlayedShowing();
        boolean dialogShowing = guideDialogShowing || playedDialogShowing;

        // Nothing happens while the state is -1, no task is running, or no dialog is open.
        if (ActiveConfig.state == -1 || !ActiveConfig.isSupering || !dialogShowing) {
            return;
        }

        int remainingSecond = 0;

        // Remaining seconds are computed only when the package is set and installed; otherwise
        // they stay 0.
        if (SuperRedUtils.isPkgSet(ActiveConfig.installPkg) && SuperRedUtils.isInstalled(activity, ActiveConfig.installPkg)) {
            int usedSecond = SuperRedUtils.getUsedSeconds(activity, ActiveConfig.installPkg);
            if (UserManager.getInstance().getUserInfo() != null) {
                taskInterval = UserManager.getInstance().getUserInfo().getSuperTaskInterval();
            }
            // With an interval of 30, 12 used seconds leave 18, and 30 or more used seconds leave
            // 0 or less and move the state to 2. The cap matters only if used seconds are
            // negative: -5 gives 30, not 35.
            remainingSecond = taskInterval - usedSecond;
            remainingSecond = remainingSecond > taskInterval ? taskInterval : remainingSecond;

            // Setting state 2 here lets the switch below finish the task in this same call.
            if (usedSecond >= taskInterval) {
                ActiveConfig.state = 2;
            }
        }

        // States other than 1 and 2 fall through with no action.
        switch (ActiveConfig.state) {
            case 1:
                if (SuperRedUtils.isPkgSet(ActiveConfig.installPkg) && SuperRedUtils.isInstalled(activity, ActiveConfig.installPkg)) {
                    if (!isPlayedShowing()) {
                        // The guide dialog is dismissed so that only one of the two dialogs is
                        // open at a time.
                        if (isGuideShowing() && guideDialog != null) {
                            guideDialog.dismiss();
                        }

                        // 显示试玩提示弹窗
                        showPlayedDialog(ActiveConfig.installPkg, remainingSecond);
                    } else {
                        // 已经显示了就刷新时间
                        TextView tvSecond = playedDialog.getView().findViewById(R.id.tv_second);
                        tvSecond.setText("" + remainingSecond);
                    }
                }
                break;
            case 2:
                if (isGuideShowing()) {
                    if (guideDialog != null) {
                        guideDialog.dismiss();
                    }
                }
                if (isPlayedShowing()) {
                    if (playedDialog != null) {
                        playedDialog.dismiss();
                    }
                }
                // Reset comes before onReset, so the listener sees the cleared ActiveConfig.
                ActiveConfig.reset();
                listener.onReset();
                break;
        }
    }

    public interface SuperRedListener {
        // 完成超级红包任务
        void onReset();
        void onDialogAction();
    }
}

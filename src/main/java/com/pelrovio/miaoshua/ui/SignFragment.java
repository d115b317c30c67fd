/*
 * Renders a daily check-in screen from a SignEntity supplied by SignViewModel, and lets the user
 * claim the day's reward through WalletViewModel. initUI creates both view models and registers a
 * visibility listener that calls loadSign. initLiveData dereferences both view models, so it must
 * run after initUI. Each sign emission goes through renderSignEntity, which fills in the totals,
 * the day strip and the progress bar, and rebinds the click handlers according to the button
 * status. A successful withdrawal shows a dialog whose confirm callback reloads the sign data and
 * user info, which loops back into the same render path.
 */
package com.pelrovio.miaoshua.ui;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l;
import com.pelrovio.miaoshua.base.BaseVisibilityFragment;
import com.pelrovio.miaoshua.base.OnFragmentVisibilityChangedListener;
import com.pelrovio.miaoshua.consts.TabEnums;
import com.pelrovio.miaoshua.databinding.FragmentSignBinding;
import com.pelrovio.miaoshua.model.ICheck;
import com.pelrovio.miaoshua.model.entities.Button;
import com.pelrovio.miaoshua.model.entities.Condition;
import com.pelrovio.miaoshua.model.entities.SignDaily;
import com.pelrovio.miaoshua.model.entities.SignEntity;
import com.pelrovio.miaoshua.model.entities.TextEntity;
import com.pelrovio.miaoshua.ui.dialog.ConfirmCancelDialog;
import com.pelrovio.miaoshua.ui.dialog.ConfirmCancelDialog2;
import com.pelrovio.miaoshua.ui.dialog.WithdrawSuccessDialog;
import com.pelrovio.miaoshua.viewmodels.SignViewModel;
import com.pelrovio.miaoshua.viewmodels.WalletViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.yunhe.wzjs.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.HandAnimator;
import unnamed.UserManager;
import unnamed.TabNavigator;
import unnamed.DensityUtils;
import unnamed.MoneyFormatter;
import unnamed.ColorResolver;

/**
 * 打卡功能页面 Fragment
 * <p>
 * 该页面用于展示用户打卡的状态信息，包括当前签到奖励、条件未满足时的提示对话框、
 * 以及打卡按钮的状态更新。页面通过 SignViewModel 获取并显示打卡数据。
 * </p>
 */
public class SignFragment extends BaseVisibilityFragment<FragmentSignBinding> implements ICheck {

    /**
     * Fragment-scoped view model that supplies the sign data and rule text. It stays null until
     * initUI runs, which is why call() checks it before use.
     */
    private SignViewModel signViewModel;
    /**
     * Fragment-scoped view model used to start withdrawals; its withdraw result is observed in
     * initLiveData.
     */
    private WalletViewModel walletViewModel;

    /**
     * 显示领取奖金的确认弹窗
     *
     * @param button 打卡按钮的数据实体
     */
    private void showClaimDialog(Button button) {
        // 构造对话框内容，说明今日领取的奖励以及未领取时明天可领取的奖励提示
        SpannableStringBuilder ssb = SpanUtils.with(new TextView(requireContext()))
                .append("\u5982\u4eca\u5929\u9886\u53d6")
                .append(MoneyFormatter.format(button.getAmount()))
                .i(ColorResolver.getColor(R.color.yellow_ff5011))
                .append(" \u5143\uff0c\u5219\u6253\u5361\u8981\u91cd\u65b0\u5f00\u59cb\n\u5982\u4e0d\u9886\u53d6\uff0c\u5219\u660e\u5929\u80fd\u9886\u53d6")
                .append(MoneyFormatter.format(button.getTomorrowAmount()))
                .i(ColorResolver.getColor(R.color.yellow_ff5011))
                .d();

        // 创建取消确认对话框
        new ConfirmCancelDialog2().setTitle("\u786e\u8ba4\u9886\u53d6\u5956\u91d1\u5417\uff1f")
                .setContent(ssb)
                .setConfirmText("\u6682\u4e0d\u9886\u53d6\uff0c\u660e\u5929\u9886\u66f4\u591a")
                .setCancelText("\u786e\u8ba4\u9886\u53d6\u5e76\u91cd\u65b0\u6253\u5361")
                .setCancelListener(new Function0<Unit>() {
                    // The withdrawal is wired to the cancel listener, not the confirm listener, so
                    // the cancel-labelled button is the one that claims the amount. The confirm
                    // button gets no listener here and starts no withdrawal.
                    @Override
                    public Unit invoke() {
                        // The "sign" tag is passed alongside the amount. The result comes back
                        // through getWithdrawResult, not through this callback.
                        walletViewModel.withdraw(button.getAmount(), "sign");
                        // Function0<Unit> needs a return value; returning null satisfies the Java
                        // signature.
                        return null;
                    }
                })
                .show(requireContext());
    }

    /**
     * 显示条件未满足的提示弹窗
     *
     * @param needWithdrawNum 还需提现的条件次数
     */
    private void showNeedWithdrawDialog(int needWithdrawNum) {
        // 构造提示内容，说明需先完成一定次数的金币提现
        SpannableStringBuilder ssb = SpanUtils.with(new TextView(requireContext()))
                .append("\u8bf7\u5148\u5b8c\u6210")
                .append("" + needWithdrawNum)
                .i(ColorResolver.getColor(R.color.yellow_ff5011))
                .append("\u6b21\u91d1\u5e01\u63d0\u73b0")
                .d();

        // The count is appended as its own span so it can be coloured separately from the
        // surrounding text. The confirm action does the same tab switch as goToWalletTab.
        new ConfirmCancelDialog().setTitle("\u6761\u4ef6\u672a\u6ee1\u8db3")
                .setContent(ssb)
                .setConfirmText("\u53bb\u63d0\u73b0")
                .setConfirmListener(new Function0<Unit>() {
                    // The cast requires the hosting activity to be MainActivity; any other host
                    // would throw ClassCastException when this button is tapped.
                    @Override
                    public Unit invoke() {
                        // 切换到钱包页面
                        int walletTabIndex = TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_WALLET);
                        ((MainActivity) requireActivity()).checkTab(walletTabIndex);
                        // Returning null satisfies the Function0<Unit> signature.
                        return null;
                    }
                })
                .show(requireContext());
    }

    /**
     * 提现成功后显示提示对话框，关闭时刷新数据
     */
    private void showWithdrawSuccessDialog() {
        // Outside taps are turned off for this dialog, so the refresh below happens through the
        // confirm callback rather than through a tap outside.
        new WithdrawSuccessDialog()
                .setBackgroundRes(R.drawable.layer_take_success)
                .setContent("\u8bf7\u7b49\u5f85\u5956\u91d1\u5fae\u4fe1\u5230\u8d26")
                .setOnConfirm(new Function0<Object>() {
                    // Confirming reloads the sign data, which re-renders the page through the
                    // getSignResult observer, and refreshes the cached user info.
                    @Override
                    public Object invoke() {
                        // Reloading here is what updates the amounts and button status after the
                        // withdrawal.
                        signViewModel.loadSign();
                        // Refreshes user info separately, because the sign reload alone does not
                        // touch it.
                        UserManager.getInstance().refreshUserInfo();
                        // Function0<Object> has no value to return, so null is returned.
                        return null;
                    }
                })
                .setOutsideCancelable(false)
                .show(requireContext());
    }

    /**
     * 点击“打卡规则”按钮时的处理函数
     * 加载打卡规则文本信息
     *
     * @param view 被点击的 View
     */
    private void onRulerClick(View view) {
        // Only starts the load. The text arrives later through the getTextResult observer, which
        // opens showRuleDialog. Every tap triggers a new load, and so a new dialog.
        signViewModel.loadText();
    }

    /**
     * 点击“去金币提现”按钮时的处理函数，跳转到钱包页面
     *
     * @param view 被点击的 View
     */
    private void goToWalletTab(View view) {
        // The tab index is looked up by enum rather than hard-coded, so reordering tabs does not
        // break this jump.
        int walletTabIndex = TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_WALLET);
        ((MainActivity) requireActivity()).checkTab(walletTabIndex);
    }

    /**
     * 当打卡按钮处于“待开启”状态时，点击按钮的处理函数
     * 弹出提示框显示还需完成次数
     *
     * @param button 打卡按钮实体
     * @param view   点击的 View
     */
    private void onUnopenedClick(Button button, View view) {
        // In the status 1 state the button only explains the missing withdrawals; it never offers
        // the claim dialog.
        showNeedWithdrawDialog(button.getNeedWithdrawNum());
    }

    /**
     * 按钮显示明天可领奖金时点击的处理函数
     * 提示“明天记得来打卡”
     *
     * @param view 点击的 View
     */
    private static void showTomorrowReminderToast(View view) {
        // Bound for status 2. It shows the same toast text as showSignAgainTomorrowToast, but the
        // two are kept as separate handlers per status.
        ToastUtils.r("\u660e\u5929\u8bb0\u5f97\u6765\u6253\u5361");
    }

    /**
     * 按钮显示“明天再来”时点击的处理函数
     * 提示“明天记得来打卡”
     *
     * @param view 点击的 View
     */
    private static void showSignAgainTomorrowToast(View view) {
        // Bound for status 3.
        ToastUtils.r("\u660e\u5929\u8bb0\u5f97\u6765\u6253\u5361");
    }

    /**
     * 点击打卡按钮时的处理函数
     * 根据条件判断：
     * 1. 如果条件满足，显示领取奖金确认弹窗。
     * 2. 如果条件未满足，提示用户需先完成金币提现。
     *
     * @param button 按钮实体，包含了状态、金额、条件判断等信息
     * @param view   被点击的 View
     */
    private void onSignButtonClick(Button button, View view) {
        // Used for status 4. When the button's own completion flag is set, the user gets a
        // confirmation dialog before any withdrawal. Otherwise they see how many coin withdrawals
        // are still needed.
        if (button.isComplete()) {
            // 条件满足，显示领取奖金的对话框
            showClaimDialog(button);
        } else {
            // 条件未满足，提示需要完成提现
            showNeedWithdrawDialog(button.getNeedWithdrawNum());
        }
    }


    /**
     * 点击领取奖金按钮时触发的函数，
     * 条件满足时直接发起提现，否则提示提现条件未满足。
     *
     * @param button 打卡按钮数据
     * @param view   被点击的 View
     */
    private void onClaimClick(Button button, View view) {
        // Used for status 5. Unlike onSignButtonClick, this path starts the withdrawal with no
        // confirmation dialog when the flag is set.
        if (!button.isComplete()) {
            showNeedWithdrawDialog(button.getNeedWithdrawNum());
        } else {
            // 发起提现请求
            walletViewModel.withdraw(button.getAmount(), "sign");
        }
    }


    /**
     * 通过静态工厂方法创建 SignFragment 实例
     *
     * @return 返回 SignFragment 实例
     */
    public static SignFragment newInstance() {
        // The fragment has no constructor arguments; its data comes entirely from loadSign.
        return new SignFragment();
    }

    /**
     * 更新打卡日期视图
     * 根据 SignDaily 列表，调整每个日期项的显示状态，以及选中状态。
     *
     * @param dailies 包含每天打卡信息的列表
     */
    private void updateSignDays(List<SignDaily> dailies) {
        // An empty list makes the strip INVISIBLE rather than GONE, so the layout keeps its space.
        if (dailies.isEmpty()) {
            // 若无数据，隐藏整个打卡日期区域
            getBinding().clSignDays.setVisibility(View.INVISIBLE);
        } else {
            // The strip must be made visible again, because an earlier empty render may have
            // hidden it.
            getBinding().clSignDays.setVisibility(View.VISIBLE);

            // 隐藏未使用的子视图（从索引 dailies.size() + 1 开始隐藏）
            for (int i = dailies.size() + 1; i < getBinding().clSignDays.getChildCount(); i++) {
                // Hiding the surplus children matters when a later render has fewer days than an
                // earlier one.
                getBinding().clSignDays.getChildAt(i).setVisibility(View.GONE);
            }

            // 显示并更新每一个打卡项的状态（选中状态和标题文字）
            for (int i = 1; i <= dailies.size(); i++) {
                // This line assumes clSignDays has at least dailies.size() + 1 children.
                getBinding().clSignDays.getChildAt(i).setVisibility(View.VISIBLE);
                // Each day item is a ViewGroup whose child at index 1 is the TextView that holds
                // the day's title.
                ViewGroup dailyItem = (ViewGroup) getBinding().clSignDays.getChildAt(i);
                // Offsets the child index by one to reach the matching list entry.
                SignDaily daily = dailies.get(i - 1);
                // Only status 1 counts as signed; any other value renders the item unselected.
                boolean signed = daily.getStatus() == 1;
                // The selected state lets the item's drawables or colours switch between signed
                // and unsigned looks.
                dailyItem.setSelected(signed);
                ((TextView) dailyItem.getChildAt(1)).setText(daily.getTitle());
            }
        }
    }

    /**
     * 渲染打卡页面实体信息
     * 根据 SignEntity 数据更新页面上所有关于打卡状态的 UI 元素。
     *
     * @param sign 包含打卡状态、金额、用户信息等数据的实体对象
     */
    private void renderSignEntity(SignEntity sign) {
        // The total is formatted once and shown in a larger span of 16sp, converted to pixels.
        String amountStr = MoneyFormatter.format(sign.getTotalAmount());
        // 更新累计领取金额显示
        SpanUtils.with(getBinding().tvTotalAmount)
                .append("\u7d2f\u8ba1\u9886")
                .append(amountStr)
                .g(DensityUtils.sp2px(16.0F))
                .append("\u5143")
                .d();

        // 更新打卡日期区域（包括日期选中状态）
        updateSignDays(sign.getDaily());

        // 绑定打卡按钮的状态
        bindButtonState(sign.getButton());

        // 更新提现条件进度
        Condition condition = sign.getCondition();
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max. Reversing the order could cut a new value down to an older, smaller max.
        getBinding().pbCoinProgress.setMax(condition.getProgressTotal());
        // Shows the same current and total values that the text below shows as "current/total".
        getBinding().pbCoinProgress.setProgress(condition.getProgressCurrent());

        // 显示打卡用户数信息
        SpanUtils.with(getBinding().tvSignUser)
                .append("\u4eca\u5929\u5df2\u6709")
                .append("" + sign.getTotalUser())
                .i(ColorResolver.getColor(R.color.yellow_ff5011))
                .append("\u4eba\u6253\u5361\u6210\u529f")
                .d();

        // 显示需完成的金币提现次数
        SpanUtils.with(getBinding().tvLeftCoinProgress)
                .append("\u5b8c\u6210")
                .append("" + condition.getProgressTotal())
                .i(ColorResolver.getColor(R.color.yellow_ff5011))
                .append("\u6b21\u91d1\u5e01\u63d0\u73b0")
                .d();

        // 显示当前进度信息（当前完成数量/总数）
        SpanUtils.with(getBinding().tvRightCoinProgress)
                .append("" + condition.getProgressCurrent())
                .i(ColorResolver.getColor(R.color.yellow_ff5011))
                .append("/" + condition.getProgressTotal())
                .d();

        // 根据条件是否满足，更新提现按钮状态及文字提示
        if (condition.isComplete()) {
            // 条件已满足，提示明天继续提现（按钮置为禁用状态）
            getBinding().tvWithdrawCoin.setEnabled(false);
            // Disabling the button stops clicks from reaching the goToWalletTab listener that an
            // earlier render may have attached.
            getBinding().tvWithdrawCoin.setText("\u660e\u5929\u7ee7\u7eed\u63d0\u73b0");
            // A grey background marks the completed state; the other branch restores the yellow
            // gradient.
            getBinding().tvWithdrawCoin.setBackgroundResource(R.drawable.rect_gray_b3b3b3_round_21);
        } else {
            // 条件未满足，则按钮可点击，并跳转到钱包页面提现
            getBinding().tvWithdrawCoin.setEnabled(true);
            getBinding().tvWithdrawCoin.setText("\u53bb\u91d1\u5e01\u63d0\u73b0");
            // The background is reset on every render, so it follows the latest condition state.
            getBinding().tvWithdrawCoin.setBackgroundResource(R.drawable.rect_yellow_ffbd4a_gradient_round21);
            // The listener is attached only in this branch, and it sends the user to the wallet
            // tab.
            getBinding().tvWithdrawCoin.setOnClickListener(this::goToWalletTab);
        }
    }

    /**
     * 根据打卡按钮的数据状态，绑定UI显示
     * 包括按钮文字、动画、点击事件以及明天可领奖金的提示
     *
     * @param button 打卡按钮数据实体
     */
    private void bindButtonState(Button button) {
        // The status code picks the text, the hand animation, the tomorrow hint and the click
        // handler. Each lambda captures the Button from this render, so the next render replaces
        // it. Unknown codes fall to default and leave the previous render's state in place.
        switch (button.getStatus()) {
            // Status 3 hides the hand and the tomorrow hint, and the button only shows a toast.
            case 3:
                // 按钮文案提示“明天再来”
                getBinding().tvSign.setText("\u660e\u5929\u518d\u6765");
                getBinding().ivSignHand.setVisibility(View.GONE);
                getBinding().tvTomorrow.setVisibility(View.GONE);
                // Replaces any earlier click handler on tvSign.
                getBinding().tvSign.setOnClickListener(view -> showSignAgainTomorrowToast(view));
                break;
            // Status 1 is the only branch that starts the hand animation. call() and the
            // visibility listener stop it.
            case 1:
                // 待开启，按钮文案提示“待开启”，并提示明天可领取奖金金额
                getBinding().tvSign.setText("\u5f85\u5f00\u542f");
                // The tomorrow amount is coloured and enlarged to 16sp inside the hint.
                SpanUtils.with(getBinding().tvTomorrow)
                        .append("\u660e\u5929\u53ef\u9886")
                        .append(MoneyFormatter.format(button.getTomorrowAmount()))
                        .i(ColorResolver.getColor(R.color.yellow_ff5011))
                        .g(DensityUtils.sp2px(16.0F))
                        .append("\u5143")
                        .d();
                // This branch does not set ivSignHand's visibility itself.
                HandAnimator.start(getBinding().ivSignHand);
                getBinding().tvTomorrow.setVisibility(View.VISIBLE);
                // A tap in this state only explains the missing withdrawals.
                getBinding().tvSign.setOnClickListener(view -> onUnopenedClick(button, view));
                break;
            // Status 4 shows both today's amount and tomorrow's, and leads to the confirm-or-wait
            // dialog.
            case 4:
                // 提示今天可领取的奖金及明天可领奖金金额
                SpanUtils.with(getBinding().tvSign)
                        .append("\u4eca\u5929\u53ef\u9886\u5956\u91d1")
                        .g(DensityUtils.sp2px(16.0F))
                        .append(MoneyFormatter.format(button.getAmount()))
                        .append("\u5143")
                        .d();
                // The hint states tomorrow's amount, which is the value at stake if the user
                // claims today.
                SpanUtils.with(getBinding().tvTomorrow)
                        .append("\u660e\u5929\u53ef\u9886")
                        .append(MoneyFormatter.format(button.getTomorrowAmount()))
                        .i(ColorResolver.getColor(R.color.yellow_ff5011))
                        .g(DensityUtils.sp2px(16.0F))
                        .append("\u5143")
                        .d();
                getBinding().ivSignHand.setVisibility(View.GONE);
                getBinding().tvTomorrow.setVisibility(View.VISIBLE);
                // The handler branches on isComplete before any withdrawal.
                getBinding().tvSign.setOnClickListener(view -> onSignButtonClick(button, view));
                break;
            // Status 2 shows tomorrow's amount on the button itself, with no separate hint.
            case 2:
                // 提示明天可领取的奖金，点击时提示记得明天打卡
                SpanUtils.with(getBinding().tvSign)
                        .append("\u660e\u5929\u53ef\u9886\u5956\u91d1")
                        .g(DensityUtils.sp2px(16.0F))
                        .append(MoneyFormatter.format(button.getTomorrowAmount()))
                        .append("\u5143")
                        .d();
                // The hand and the tomorrow hint are both hidden, because the button text already
                // carries tomorrow's amount.
                getBinding().ivSignHand.setVisibility(View.GONE);
                getBinding().tvTomorrow.setVisibility(View.GONE);
                getBinding().tvSign.setOnClickListener(view -> showTomorrowReminderToast(view));
                break;
            // Status 5 shows only today's amount; tapping it claims directly through onClaimClick.
            case 5:
                // 提示今天可领取的奖金金额
                SpanUtils.with(getBinding().tvSign)
                        .append("\u4eca\u5929\u53ef\u9886\u5956\u91d1")
                        .g(DensityUtils.sp2px(16.0F))
                        .append(MoneyFormatter.format(button.getAmount()))
                        .append("\u5143")
                        .d();
                // The tomorrow hint is hidden because no wait-for-tomorrow option is offered in
                // this state.
                getBinding().ivSignHand.setVisibility(View.GONE);
                getBinding().tvTomorrow.setVisibility(View.GONE);
                getBinding().tvSign.setOnClickListener(view -> onClaimClick(button, view));
                // Each case ends with break, so only one state's bindings apply.
                break;
            default:
                // 其他状态不予处理
                break;
        }
    }

    /**
     * 显示打卡规则的弹窗
     * 采用 HTML 形式显示打卡规则内容
     *
     * @param content 打卡规则的 HTML 格式字符串
     */
    private void showRuleDialog(String content) {
        // The rule content is parsed as HTML and left-aligned, so server markup such as line
        // breaks shows as formatted text.
        new ConfirmCancelDialog().setTitle("\u6253\u5361\u89c4\u5219")
                .setGravity(Gravity.LEFT)
                .setContent(Html.fromHtml(content))
                .setConfirmText("\u597d\u7684")
                .show(requireContext());
    }


    /**
     * 实现 ICheck 接口调用，当调用 call() 时刷新页面相关数据。
     * 同时在打卡手势图像显示时停止手势动画。
     */
    @Override
    public void call() {
        // Guards against call() arriving before initUI has created the view model, when the
        // binding may not exist yet either.
        if (signViewModel != null) {
            // The reload result re-renders through the getSignResult observer.
            signViewModel.loadSign();
            // The animation is stopped only while the hand is on screen. If the reloaded status is
            // still 1, renderSignEntity starts it again.
            if (getBinding().ivSignHand.isShown()) {
                HandAnimator.stop(getBinding().ivSignHand);
            }
        }
    }

    /**
     * Supplies the binding type that getBinding() returns as FragmentSignBinding.
     */
    @Override
    protected Class<? extends ViewBinding> getBindingClass() {
        return FragmentSignBinding.class;
    }

    /**
     * 初始化观察 LiveData 的数据变化，更新 UI 数据展示。
     */
    @Override
    protected void initLiveData() {
        // The base setup runs first, before this fragment adds its observers.
        super.initLiveData();
        // 监听打卡规则文本数据的变化
        signViewModel.getTextResult().observe(this, new Observer<TextEntity>() {
            @Override
            public void onChanged(TextEntity textEntity) {
                // Every new text value opens another rule dialog.
                showRuleDialog(textEntity.getContent());
            }
        });

        // 监听打卡数据变化，并更新页面
        signViewModel.getSignResult().observe(this, new Observer<SignEntity>() {
            @Override
            public void onChanged(SignEntity sign) {
                // Each sign emission redraws the whole page and rebinds every status-dependent
                // click handler.
                renderSignEntity(sign);
            }
        });

        // 监听提现结果，若提现成功则显示提示
        walletViewModel.getWithdrawResult().observe(this, new Observer<WalletViewModel.WithdrawResult>() {
            @Override
            public void onChanged(WalletViewModel.WithdrawResult withdrawResult) {
                // Only the Success subtype triggers the success dialog and the refresh that
                // follows.
                if (withdrawResult instanceof WalletViewModel.WithdrawResult.Success) {
                    showWithdrawSuccessDialog();
                } else if (withdrawResult instanceof WalletViewModel.WithdrawResult.Failure) {
                    // Failure results are cast here, but nothing else is done with them.
                    WalletViewModel.WithdrawResult.Failure result = (WalletViewModel.WithdrawResult.Failure) withdrawResult;
                }
            }
        });
    }

    /**
     * Sets up the view models, status bar and visibility listener that the other lifecycle hooks
     * depend on.
     */
    @Override
    protected void initUI() {
        // 使用 ViewModelProvider 获取 SignViewModel 实例
        signViewModel = new ViewModelProvider(this).get(SignViewModel.class);
        // Both providers use this fragment as owner, so the view models live as long as the
        // fragment.
        walletViewModel = new ViewModelProvider(this).get(WalletViewModel.class);

        // 配置状态栏的样式，包括透明背景等
        ImmersionBar.with(this)
                .statusBarView(getBinding().vStatusBar)
                .statusBarColor(R.color.transparent)
                .init();

        // 监听 Fragment 可见性变化，刷新数据，并在手势图像显示时停止手势动画
        addOnVisibilityChangedListener(new OnFragmentVisibilityChangedListener() {
            @Override
            public void onFragmentVisibilityChanged(boolean isVisibleToUser) {
                // Logs each visibility change.
                l.j("\u6253\u5361\u9875\u53ef\u89c1\u6027 1  " + isVisibleToUser);
                // 可见性变化时重新加载打卡数据
                signViewModel.loadSign();
                // Loading runs on every change, whether the page became visible or hidden, since
                // isVisibleToUser is not checked.
                if (getBinding().ivSignHand.isShown()) {
                    HandAnimator.stop(getBinding().ivSignHand);
                }
            }
        });
    }

    /**
     * Only the rule link is bound once here; the sign and withdraw buttons get their listeners on
     * each render.
     */
    @Override
    protected void initViewClick() {
        // 为“打卡规则”文本绑定点击事件
        getBinding().tvSignRuler.setOnClickListener(this::onRulerClick);
    }
}

/*
 * Shows a task page built from a TaskPageEntity, made of a top progress card with one action
 * button and a list of daily tasks. Page data flows from taskViewModel.getTaskPage() into
 * bindTaskPage, which fills the card, rebinds the top button and feeds the adapter. Taps on a
 * daily item go through dispatchTask to per-type handlers, which show a ConfirmCancelDialog,
 * switch tabs, or ask homeViewModel for an available red or a reward. The availableRed observer
 * opens a TakeRewardDialog whose take action starts a rewarded ad, and the shared rewardAdListener
 * reports the verified reward with the recorded scene and ladderStage. initLiveData and
 * initViewClick read the view models and adapter that initUI creates, so initUI has to have run
 * first.
 */
package com.pelrovio.miaoshua.ui;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.app.hubert.guide.core.b;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.a_2;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l;
import com.bytedance.msdk.api.reward.RewardItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrovio.miaoshua.adapter.DailyTaskAdapter;
import com.pelrovio.miaoshua.base.BaseVisibilityFragment;
import com.pelrovio.miaoshua.base.OnFragmentVisibilityChangedListener;
import com.pelrovio.miaoshua.consts.TabEnums;
import com.pelrovio.miaoshua.databinding.FragmentTaskBinding;
import com.pelrovio.miaoshua.model.ICheck;
import com.pelrovio.miaoshua.model.constants.DailyTaskStatus;
import com.pelrovio.miaoshua.model.constants.TaskTopStatus;
import com.pelrovio.miaoshua.model.entities.AvailableRedEntity;
import com.pelrovio.miaoshua.model.entities.AvailableRewardEntity;
import com.pelrovio.miaoshua.model.entities.Daily;
import com.pelrovio.miaoshua.model.entities.TaskPageEntity;
import com.pelrovio.miaoshua.model.entities.UserInfoEntity;
import com.pelrovio.miaoshua.model.event.TaskWithdrawEvent;
import com.pelrovio.miaoshua.sdk.ads.manager.GmAdRewardManager;
import com.pelrovio.miaoshua.ui.dialog.ConfirmCancelDialog;
import com.pelrovio.miaoshua.ui.dialog.ObtainRewardDialog;
import com.pelrovio.miaoshua.ui.dialog.SuperRedManager;
import com.pelrovio.miaoshua.ui.dialog.TakeRewardDialog;
import com.pelrovio.miaoshua.viewmodels.HomeViewModel;
import com.pelrovio.miaoshua.viewmodels.TaskViewModel;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.loading.ProgressDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.yunhe.wzjs.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

import unnamed.RewardCallbackHelper;
import unnamed.ClickDebounce;
import unnamed.RewardVideoListener;
import unnamed.UserManager;
import unnamed.TabNavigator;
import unnamed.DensityUtils;
import unnamed.GuideBuilder;
import unnamed.GuideComponent;
import unnamed.StringFormatter;
import unnamed.DateUtils;
import unnamed.RewardAvailableListener;
import unnamed.CashManager;
import unnamed.ColorResolver;
import unnamed.VoiceRedManager;
import unnamed.ItemChildClickListener;
import unnamed.AdManagerProvider;

/**
 * 任务Fragment
 */
public class TaskFragment extends BaseVisibilityFragment<FragmentTaskBinding> implements View.OnClickListener, ICheck {
    // 常量定义
    private static final String TASK_WATCH_AD = "watch_advert";         // 看视频任务
    /**
     * dispatchTask matches these strings against Daily.getType(), and the same strings are passed
     * to the view models and the ad manager as the task or scene key. A daily item whose type
     * equals none of them reaches no handler.
     */
    private static final String TASK_CARVE_UP = "carve_up";             // 瓜分任务
    private static final String TASK_SURPRISE = "surprise_gift";        // 惊喜礼包任务
    private static final String TASK_INVITE = "super_incentive";        // 超级激励任务
    private static final String TASK_ADVANCE = "advance";               // 提现任务
    private static final String TASK_MOKU = "moku";                     // 应用试玩任务
    private static final String TASK_VOICE = "voice";                   // 语音红包任务
    private static final String TASK_TOP = "top_incentive";             // 顶部激励任务
    private static final String TASK_LADDER = "ladder_incentive";       // 阶梯激励任务

    // AD类型常量
    private static final int AD_TYPE_TOP = 4;
    /**
     * These codes go to gmAdRewardManager.startRequest. requestRewardAd maps five task types onto
     * the first five codes, and AD_TYPE_INVITE is used only by requestSuperRedAd.
     */
    private static final int AD_TYPE_LADDER = 5;
    private static final int AD_TYPE_WATCH_AD = 6;
    private static final int AD_TYPE_CARVE = 7;
    private static final int AD_TYPE_SURPRISE = 8;
    private static final int AD_TYPE_INVITE = 3;

    // ViewModels
    private TaskViewModel taskViewModel;
    private HomeViewModel homeViewModel;

    // Adapters
    private DailyTaskAdapter dailyTaskAdapter;

    /**
     * Holds the timer for the COUNTDOWN state of the top button. bindTaskPage cancels it before
     * each rebind, and onDestroy cancels it as well.
     */
    private CountDownTimer countDownTimer;
    private VoiceRedManager voiceRedManager;
    private SuperRedManager superRedManager;
    /**
     * Assigned by showGuide on each visible change, so it is null until the page has first become
     * visible; onClick checks for that.
     */
    b guideController = null;
    // 广告管理器
    private GmAdRewardManager gmAdRewardManager;

    /**
     * Stage of the ladder task being claimed. Only the TAKE branch of handleLadderIncentive sets
     * it. dispatchTask and every verified reward reset it to null, and requestRewardWithStage
     * receives it as the stage.
     */
    private Integer ladderStage;

    private boolean rewardPending;
    /**
     * One listener is shared by every ad request in this fragment. initListener creates it, and
     * initUI calls initListener first, so it exists before any ad is requested.
     */
    private RewardVideoListener rewardAdListener;

    /**
     * Turned false by the first non-null user info that the UserManager observer receives.
     */
    private boolean firstUserInfo = true;

    /**
     * 处理不同类型的任务点击
     * @param daily 任务实体
     */
    private void dispatchTask(Daily daily) {
        // Clearing the stage first means only the ladder handler, which sets it again, can carry a
        // stage forward. Without this, a watch-ad claim made after a ladder claim would report the
        // old stage.
        ladderStage = null;

        // A Java switch on a String throws NullPointerException when getType() is null. TASK_TOP
        // and unknown types fall to default and do nothing, because the top incentive is reached
        // through onTopIncentiveClick instead.
        switch (daily.getType()) {
            case TASK_WATCH_AD:
                handleWatchAdvert(daily);
                break;
            case TASK_CARVE_UP:
                handleCarveUp(daily);
                break;
            case TASK_SURPRISE:
                handleSurpriseGift(daily);
                break;
            case TASK_INVITE:
                handleSuperIncentive(daily);
                break;
            case TASK_ADVANCE:
                handleAdvance(daily);
                break;
            case TASK_MOKU:
                handleMoku(daily);
                break;
            case TASK_VOICE:
                handleVoice(daily);
                break;
            case TASK_LADDER:
                handleLadderIncentive(daily);
                break;
            default:
                break;
        }
    }

    /**
     * 处理超级激励
     */
    private void handleSuperIncentive(Daily daily){
        // In TASK_ING, claimReward's result arrives through getClaimResult and opens the super-red
        // guide dialog. Any other status asks for the reward directly, with no request id and no
        // stage.
        if (daily.getStatus()==DailyTaskStatus.TASK_ING){
            taskViewModel.claimReward();
        }else
            homeViewModel.requestRewardWithStage(TabEnums.TAB_TASK, null,TASK_INVITE, null);
    }
    /**
     * 处理提前提现
     */
    private void handleAdvance(final Daily daily) {
        // TASK_ING means the balance is still under the target, so a dialog shows current against
        // total. TAKE opens the wallet tab and posts a withdraw event. Other statuses do nothing.
        if (daily.getStatus() == DailyTaskStatus.TASK_ING) {
            showInsufficientBalance(daily);
        } else if (daily.getStatus() == DailyTaskStatus.TAKE) {
            // 切换到我的钱包tab
            int tabIndex = TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_WALLET);
            ((MainActivity) requireActivity()).checkTab(tabIndex);

            // 延迟触发提现事件
            getBinding().tvWatchTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 发送提现事件
                    EventBus.getDefault().post(
                            new TaskWithdrawEvent(daily.getProgressTotal(), null)
                    );
                }
            }, 100);
        }
    }

    /**
     * 处理瓜分任务
     */
    private void handleCarveUp(Daily daily) {
        // dispatchTask has already matched this type, so the check passes on that path. The
        // available red arrives through the availableRed observer, which opens TakeRewardDialog,
        // whose take button starts the AD_TYPE_CARVE ad.
        if (daily.getType().equals(TASK_CARVE_UP)) {
            homeViewModel.loadAvailableRed(TabEnums.TAB_TASK, TASK_CARVE_UP, 0, 0);
        }
    }

    /**
     * 处理阶梯激励
     */
    private void handleLadderIncentive(Daily daily) {
        if (daily.getType().equals(TASK_LADDER)) {
            // In TASK_ING, the dialog's confirm sends the user to the home tab through goToHome.
            // In TAKE, the stage is recorded and the available red is loaded with it.
            if (daily.getStatus() == DailyTaskStatus.TASK_ING) {
                new ConfirmCancelDialog()
                        .setConfirmText("\u9996\u9875\u770b\u89c6\u9891\u9886\u7ea2\u5305")
                        .setContent("\u8bf7\u5148\u5b8c\u6210\u9996\u9875\u7ea2\u5305\u4efb\u52a1\n\u518d\u9886\u53d6\u5956\u52b1")
                        .setTitle("\u6761\u4ef6\u672a\u6ee1\u8db3")
                        .setConfirmListener(() -> this.goToHome())
                        .show(requireContext());
            } else if (daily.getStatus() == DailyTaskStatus.TAKE) {
                // 记录阶梯阶段，广告奖励校验时一并上报
                ladderStage = daily.getStage();
                // Example: a daily item with stage 2 sets ladderStage to 2. After the ad is
                // verified, requestRewardWithStage receives TAB_TASK, the request id,
                // "ladder_incentive" and 2, and ladderStage then goes back to null.
                homeViewModel.loadAvailableRed(TabEnums.TAB_TASK, TASK_LADDER, 0, ladderStage);
            }
        }
    }

    /**
     * 处理应用试玩任务
     */
    private void handleMoku(Daily daily) {
        // In TASK_ING, the dialog's confirm launches CashManager. Any other status asks
        // homeViewModel for the reward directly, without an ad.
        if (daily.getStatus() == DailyTaskStatus.TASK_ING) {
            new ConfirmCancelDialog()
                    .setTitle("\u5e94\u7528\u8bd5\u73a9\u9886\u73b0\u91d1")
                    .setContent("\u5b8c\u6210\u5e94\u7528\u4e0b\u8f7d\u3001\u6ce8\u518c\u3001\u8bd5\u73a9\u540e\n\u8f7b\u677e\u63d0\u73b00.3~0.5\u5143")
                    .setConfirmText("\u53bb\u9886\u53d6")
                    .setConfirmListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // Returning null is how Java code satisfies a Kotlin Function0<Unit>.
                            CashManager.getInstance().launch();
                            return null;
                        }
                    })
                    .show(requireContext());

        } else {
            homeViewModel.requestReward(TabEnums.TAB_TASK, null, TASK_MOKU);
        }
    }

    /**
     * 处理惊喜礼包任务
     */
    private void handleSurpriseGift(Daily daily) {
        if (daily.getType().equals(TASK_SURPRISE)) {
            homeViewModel.loadAvailableRed(TabEnums.TAB_TASK, TASK_SURPRISE, 0, 0);
        }
    }

    /**
     * 处理语音红包任务
     */
    private void handleVoice(Daily daily) {
        // In TASK_ING, the confirm starts voiceRedManager for the voice scene. When that manager
        // reports a reward, the listener set in initAdManagers reloads the page. Other statuses
        // request the reward directly.
        if (daily.getStatus() == DailyTaskStatus.TASK_ING) {
            new ConfirmCancelDialog()
                    .setTitle("\u9886\u8bed\u97f3\u7ea2\u5305")
                    .setContent("\u5b8c\u6210\u5e94\u7528\u4e0b\u8f7d\u3001\u6ce8\u518c\u3001\u8bd5\u73a9\u540e\n\u8f7b\u677e\u63d0\u73b00.3\u5143")
                    .setConfirmText("\u53bb\u9886\u53d6")
                    .setConfirmListener(() -> {
                        voiceRedManager.start(TASK_VOICE);
                        return null;
                    })
                    .show(requireContext());
        } else {
            homeViewModel.requestReward(TabEnums.TAB_TASK, null, TASK_VOICE);
        }
    }

    /**
     * 处理观看广告
     */
    private void handleWatchAdvert(final Daily daily) {
        // Same flow as carve-up: the available red leads to TakeRewardDialog and then to an
        // AD_TYPE_WATCH_AD request.
        if (daily.getType().equals(TASK_WATCH_AD)) {
            homeViewModel.loadAvailableRed(TabEnums.TAB_TASK, TASK_WATCH_AD, 0, 0);
        }
    }

    /**
     * 显示首次引导
     */
    private void showGuide() {

        // The component uses the guide_first_access_task layout at Gravity.BOTTOM and passes this
        // fragment, which implements View.OnClickListener. The builder highlights clTopInfo as a
        // ROUND_RECTANGLE with a radius of DensityUtils.dp2px(20).
        com.app.hubert.guide.model.b component = new com.app.hubert.guide.model.b.a_2().c(new GuideComponent(R.layout.guide_first_access_task, Gravity.BOTTOM, 0)).b(this).a();
        com.app.hubert.guide.model.a_2 guideBuilder = a_2.k().l(true).a(getBinding().clTopInfo, HighLight.Shape.ROUND_RECTANGLE, DensityUtils.dp2px(20.0F), 0, component);

        // A new controller with the label "guide_first_task" replaces the old one each time
        // showGuide runs.
        guideController = GuideBuilder.with(TaskFragment.this)
                .d("guide_first_task")
                .a(guideBuilder)
                .b();
        guideController.m();
    }

    private void initAdManagers() {
        voiceRedManager = new VoiceRedManager(requireContext());
        voiceRedManager.setRewardListener(new RewardAvailableListener() {
            @Override
            public void onRewardAvailable(String taskType, String logId) {
                // A voice reward changes task status, so the page is reloaded to rebind the card
                // and list.
                l.j("Task onRewardAvailable");
                taskViewModel.loadTaskPage();
            }

        });

        // Obtained per activity from AdManagerProvider and destroyed in onDestroy.
        gmAdRewardManager = AdManagerProvider.INSTANCE.get(requireActivity());
        // onReset calls receiveReward, whose result comes back through getReceiveResult and opens
        // ObtainRewardDialog. onDialogAction has no body.
        superRedManager = new SuperRedManager(requireActivity(), new SuperRedManager.SuperRedListener() {
            @Override
            public void onDialogAction() {

            }

            @Override
            public void onReset() {
                taskViewModel.receiveReward();
            }
        });
        superRedManager.setMaxHidden(true);
    }

    /**
     * 跳转到首页
     */
    private Unit goToHome() {
        // Returns Unit, as null, so it can serve as a Function0<Unit> confirm listener in
        // handleLadderIncentive.
        int tabIndex = TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_HOME);
        ((MainActivity) requireActivity()).checkTab(tabIndex);
        return null;
    }

    /**
     * 跳转到钱包并提现
     */
    private void goToWallet(final TaskPageEntity page, View view) {
        // Opens the wallet tab, then posts the event 150 ms later with a null first field and the
        // top card's withdrawCash in the second.
        int tabIndex = TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_WALLET);
        ((MainActivity) requireActivity()).checkTab(tabIndex);

        getBinding().tvWatchTv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 发送提现事件
                EventBus.getDefault().post(
                        new TaskWithdrawEvent(
                                null,
                                page.getTop().getWithdrawCash()
                        )
                );
            }
        }, 150);
    }

    /**
     * 显示“请稍后再试”提示
     */
    private static void showPleaseRetryToast(View v) {
        // Both toast helpers show the same string. The View parameter exists only so they fit
        // View.OnClickListener, as in the TaskFragment::showWaitToast reference.
        ToastUtils.s(StringFormatter.getString(R.string.plz_latter_again));
    }

    private static void showWaitToast(View v) {
        ToastUtils.s(StringFormatter.getString(R.string.plz_latter_again));
    }

    /**
     * 处理顶部奖励点击
     */
    private void onTopIncentiveClick(View view) {
        // Runs only when ClickDebounce.isValidClick accepts the view. The top red then flows
        // through TakeRewardDialog to requestRewardAd with TASK_TOP, which maps to AD_TYPE_TOP.
        if (ClickDebounce.isValidClick(view)) {
            homeViewModel.loadAvailableRed(TabEnums.TAB_TASK, TASK_TOP, 0, 0);
        }
    }

    /**
     * Takes no arguments; all state is built in initUI and its helpers.
     */
    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    private void showSuperRedReward(AvailableRewardEntity reward) {
        // The dialog shows the claimed amount and points. Its callback starts the invite ad
        // through requestSuperRedAd.
        superRedManager.showGuideDialog(reward.getAmount(), reward.getPoint(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                requestSuperRedAd();
                return null;
            }
        });
    }

    private void updateDailyList(List<Daily> list) {
        dailyTaskAdapter.V(list);
    }

    /**
     * 绑定任务页面数据
     */
    @SuppressLint("SetTextI18n")
    private void bindTaskPage(final TaskPageEntity page) {
        // 更新换算信息
        getBinding().tvExchange.setText(
                page.getTop().getConvertPoint() + "\u91d1\u5e01=" + page.getTop().getConvertCash() + "\u5143"
        );

        // Html.fromHtml is used so the progress tip may carry markup.
        getBinding().tvDistance.setText(Html.fromHtml(page.getTop().getProgressTip()));
        getBinding().tvTopProgress.setText(page.getTop().getProgressCurrent() + "/" + page.getTop().getProgressTotal());
        getBinding().tvWithdrawAmount.setText(page.getTop().getWithdrawCash() + "\u5143");

        // The 1f makes the division floating point; integer division would give 0 for any current
        // below total. Example: current 30 and total 120 give 30 / 120 = 0.25, then 0.25 × 100 =
        // 25.
        final int progress = (int) (page.getTop().getProgressCurrent() * 1f / page.getTop().getProgressTotal() * 100);
        getBinding().pbProgress.setProgress(progress);

        // Each page load rebinds the top button. The old timer is cancelled first so it never
        // writes over the button of this load, whatever its status.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // 根据状态设置按钮
        if (page.getTop().getStatus() == TaskTopStatus.WITHDRAW) {
            // 可提现状态
            getBinding().tvWatchTv.setText(page.getTop().getBtnText());
            // A tap opens the wallet and posts this page's withdrawCash.
            getBinding().tvWatchTv.setOnClickListener(v -> goToWallet(page, v));
        } else if (page.getTop().getStatus() == TaskTopStatus.EMPTY) {
            // 不可提现状态
            getBinding().tvWatchTv.setText(page.getTop().getBtnText());
            getBinding().tvWatchTv.setBackgroundResource(R.drawable.rect_gray_b3b3b3_round_21);
            // Gray background; a tap only shows the retry toast.
            getBinding().tvWatchTv.setOnClickListener(v -> showPleaseRetryToast(v));
        } else if (page.getTop().getStatus() == TaskTopStatus.COUNTDOWN) {
            // 倒计时状态
            final int countdown = page.getTop().getCountdown();

            // A countdown of zero or less skips the timer and shows the active button at once.
            if (countdown > 0) {
                // Example: 90 seconds becomes 90000 ms, and the timer ticks about once a second
                // until it reaches zero.
                final long countdownMillis = countdown * 1000;

                // 创建新的倒计时
                countDownTimer = new CountDownTimer(countdownMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick rewrites the text with the remaining time. onFinish switches
                        // to the active button using the page captured by this bind.
                        getBinding().tvWatchTv.setText(
                                DateUtils.format(millisUntilFinished, "mm:ss") + "\u540e\u7ee7\u7eed"
                        );
                    }

                    @Override
                    public void onFinish() {
                        showTopIncentiveButton(page);
                    }
                };

                countDownTimer.start();

                // These lines run right after start, so the gray background and the starting time
                // show before the first tick arrives.
                getBinding().tvWatchTv.setBackgroundResource(R.drawable.rect_gray_b3b3b3_round_21);
                getBinding().tvWatchTv.setText(
                        DateUtils.format(countdownMillis, "mm:ss") + "\u540e\u7ee7\u7eed"
                );
                // While counting down, a tap only shows a toast.
                getBinding().tvWatchTv.setOnClickListener(TaskFragment::showWaitToast);
            } else {
                // 立即显示按钮
                showTopIncentiveButton(page);
            }
        }

        // 创建手指缩放动画
        AnimationSet animationSet = new AnimationSet(true);
        // Scales the hand from 1 to 0.7 around its centre and back, reversing forever with a 600
        // ms duration, so it pulses. The animation restarts on every bind.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, 0.7f, 1f, 0.7f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setDuration(600);
        animationSet.addAnimation(scaleAnimation);
        getBinding().ivHand.setVisibility(View.VISIBLE);
        getBinding().ivHand.startAnimation(animationSet);

        // 更新日常任务列表
        updateDailyList(page.getDaily());
    }

    /**
     * Shared by the zero-countdown case and the timer's onFinish. It sets the red gradient, the
     * button text and a debounced top-incentive click.
     */
    private void showTopIncentiveButton(TaskPageEntity page) {
        getBinding().tvWatchTv.setBackgroundResource(R.drawable.rect_red_gradient);
        getBinding().tvWatchTv.setText(page.getTop().getBtnText());
        getBinding().tvWatchTv.setOnClickListener(this::onTopIncentiveClick);
    }

    // 展示余额不足提示，点击后，回到首页完成看视频奖励任务
    private void showInsufficientBalance(Daily daily) {

        // Builds the message from fixed text pieces and the task's progressTotal and
        // progressCurrent. Each number is appended as its own piece, with the yellow_ff5011 color
        // passed after it.
        SpannableStringBuilder builder = SpanUtils.n(new TextView(requireContext()))
                .a("\u4f59\u989d\u9700\u8fbe\u5230")
                .a("" + daily.getProgressTotal())
                .i(ColorResolver.getColor(R.color.yellow_ff5011))
                .a("\u5143\uff0c\u5f53\u524d\u6709").a("" + daily.getProgressCurrent())
                .i(ColorResolver.getColor(R.color.yellow_ff5011))
                .a("\u5143")
                .d();

        // The confirm switches to the home tab.
        new ConfirmCancelDialog()
                .setTitle("\u4f59\u989d\u4e0d\u8db3")
                .setContent(builder)
                .setConfirmText("\u9996\u9875\u770b\u89c6\u9891\u9886\u7ea2\u5305")
                .setConfirmListener(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        int tabIndex = TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_HOME);
                        ((MainActivity) requireActivity()).checkTab(tabIndex);
                        return null;
                    }
                })
                .show(requireContext());
    }

    private void showTakeRewardDialog(final AvailableRedEntity reward) {
        // onClose has no body. onTake starts the ad for the red's task type.
        TakeRewardDialog takeRewardDialog = new TakeRewardDialog(reward).setListener(new TakeRewardDialog.TakeRewardListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onTake() {
                requestRewardAd(reward.getTaskType());
            }
        });
        takeRewardDialog.show(requireContext());
    }

    /**
     * Only the five ad-backed types start an ad; any other type, such as moku or the invite type,
     * does nothing here. Example: carve_up maps to AD_TYPE_CARVE, which is 7.
     */
    private void requestRewardAd(String taskType) {
        l.j("\u70b9\u51fb\u5168\u90fd\u8981 " + taskType);

        // 解析adType
        int adType;
        final List<String> adTaskTypes = Arrays.asList(TASK_LADDER, TASK_TOP, TASK_WATCH_AD, TASK_CARVE_UP, TASK_SURPRISE);
        if (adTaskTypes.contains(taskType)) {
            if (taskType.equals(TASK_LADDER)) {
                adType = AD_TYPE_LADDER;
            } else if (taskType.equals(TASK_TOP)) {
                adType = AD_TYPE_TOP;
            } else if (taskType.equals(TASK_WATCH_AD)) {
                adType = AD_TYPE_WATCH_AD;
            } else if (taskType.equals(TASK_CARVE_UP)) {
                adType = AD_TYPE_CARVE;
            } else if (taskType.equals(TASK_SURPRISE)) {
                adType = AD_TYPE_SURPRISE;
            } else {
                adType = 0;
            }

            // The scene must be set before startRequest, because onRewardVerify reads it back
            // through getLadderScene to decide whether to report the reward and under which type.
            gmAdRewardManager.setLadderScene(taskType);
            gmAdRewardManager.startRequest(adType, rewardAdListener);
        }
    }

    /**
     * 请求超级红包广告
     */
    private void requestSuperRedAd() {
        // Uses the same rewardAdListener as the other ad types.
        gmAdRewardManager.setLadderScene(TASK_INVITE);
        gmAdRewardManager.startRequest(AD_TYPE_INVITE, rewardAdListener);
    }

    private void goToHomeTab(Daily daily) {
        // Target of the go-complete button; it opens the home tab whatever the task is.
        int tabIndex = TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_HOME);
        ((MainActivity) requireActivity()).checkTab(tabIndex);
    }

    /**
     * Called from the availableReward and receiveResult observers. Receiving refreshes user info,
     * reloads the page and runs MainActivity's reward animation. Dismissing shows an interstitial,
     * and outside taps do not cancel the dialog.
     */
    public void showObtainReward(double amount, int point, String tip) {
        new ObtainRewardDialog(amount, point, tip)
                .setRewardListener(new ObtainRewardDialog.OnRewardReceiveListener() {
                    @Override
                    public void onReceive(double amount, int point) {
                        // 刷新用户信息
                        UserManager.getInstance().refreshUserInfo();

                        // 重新加载任务数据
                        taskViewModel.loadTaskPage();

                        // 显示奖励动画
                        ((MainActivity) requireActivity()).startObtainRewardAnimation(amount, point);
                    }
                })
                .setOnDialogDismissListener(new BaseNiceDialog.OnDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        ((MainActivity) requireActivity()).showInterstitialAd();
                    }
                })
                .setOutsideCancelable(false)
                .show(requireContext());
    }

    @Override
    public void call() {
        // The null check covers a call that arrives before initUI has created the view model.
        if (taskViewModel != null)
            taskViewModel.loadTaskPage();
    }

    // ========== 重写父类方法 ==========

    @Override
    protected Class<? extends ViewBinding> getBindingClass() {
        return FragmentTaskBinding.class;
    }

    void initListener() {
        rewardAdListener = new RewardVideoListener(requireContext()) {
            @Override
            public void onRewardClosed() {
                // The base handling runs before the pending flag is cleared.
                super.onRewardClosed();
                rewardPending = false;
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem, @NonNull String requestId) {
                // The helper runs for every verified reward, invite included, before the scene
                // check below.
                RewardCallbackHelper.onRewardAvailable(this, rewardItem, requestId);
                final List<String> adTaskTypes = Arrays.asList(TASK_LADDER, TASK_TOP, TASK_WATCH_AD, TASK_CARVE_UP, TASK_SURPRISE);
                // Only these five scenes report the reward through requestRewardWithStage. The super
                // incentive scene set by requestSuperRedAd is not in the list, so its verified
                // reward only goes through RewardCallbackHelper.onRewardAvailable above.
                if (adTaskTypes.contains(gmAdRewardManager.getLadderScene())) {
                    // Example: after a top-incentive ad, the scene is "top_incentive" and
                    // ladderStage is null, so no stage is sent.
                    homeViewModel.requestRewardWithStage(
                            TabEnums.TAB_TASK,
                            requestId,
                            gmAdRewardManager.getLadderScene(),
                            ladderStage
                    );
                }
                // The stage is reported; a later top or task reward carries none.
                ladderStage = null;
            }

            @Override
            public void onAdShowFailed(String target) {
                // The failure target is handed to superRedManager as its request id, whatever
                // scene was requested.
                superRedManager.setRequestId(target);
            }
        };
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Both view models drive one shared ProgressDialog, so a false from either one dismisses
        // it.
        taskViewModel.mProgressState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    ProgressDialog.Companion.getInstance().show(requireContext());
                } else {
                    ProgressDialog.Companion.getInstance().dismissProgress();
                }
            }
        });

        homeViewModel.mProgressState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    ProgressDialog.Companion.getInstance().show(requireContext());
                } else {
                    ProgressDialog.Companion.getInstance().dismissProgress();
                }
            }
        });

        homeViewModel.availableRed.observe(this, new Observer<AvailableRedEntity>() {
            @Override
            public void onChanged(AvailableRedEntity red) {
                // TextUtils.isEmpty also treats null as empty. A red without a task type would
                // give requestRewardAd nothing to map.
                if (!TextUtils.isEmpty(red.getTaskType())) {
                    showTakeRewardDialog(red);
                }
            }
        });

        homeViewModel.availableReward.observe(this, new Observer<AvailableRewardEntity>() {
            @Override
            public void onChanged(AvailableRewardEntity reward) {
                // A null reward is ignored.
                if (reward != null) {
                    showObtainReward(reward.getAmount(), reward.getPoint(), reward.getTip());
                }
            }
        });

        taskViewModel.getClaimResult().observe(this, new Observer<AvailableRewardEntity>() {
            @Override
            public void onChanged(AvailableRewardEntity reward) {
                // A claim result opens the super-red guide dialog.
                showSuperRedReward(reward);
            }
        });

        taskViewModel.getReceiveResult().observe(this, new Observer<AvailableRewardEntity>() {
            @Override
            public void onChanged(AvailableRewardEntity availableRewardEntity) {
                showObtainReward(availableRewardEntity.getAmount(), availableRewardEntity.getPoint(), availableRewardEntity.getTip());
            }
        });

        UserManager.getInstance().getUserInfoLiveData().observe(this, new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity userInfoEntity) {
                // Null user info is ignored; the first non-null value only clears firstUserInfo.
                if (userInfoEntity == null) {
                    return;
                }
                if (firstUserInfo) {
                    firstUserInfo = false;
                }
            }
        });
    }

    @Override
    protected void initUI() {
        // Runs first so rewardAdListener exists before any ad request.
        initListener();

        // 初始化ViewModels
        taskViewModel = new ViewModelProvider(this).get(TaskViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // 设置状态栏
        ImmersionBar.with(this)
                .statusBarView(getBinding().vStatusBar)
                .statusBarColor(R.color.transparent)
                .init();

        // 注册可见性回调
        addOnVisibilityChangedListener(new OnFragmentVisibilityChangedListener() {
            // Every change, hidden or visible, reloads the page; the guide is shown only when
            // visible.
            @Override
            public void onFragmentVisibilityChanged(boolean visible) {
                l.j("\u4efb\u52a1\u9875\u9762\u53ef\u89c1\u6027 1  " + visible);

                taskViewModel.loadTaskPage();

                if (visible) {
                    showGuide();
                }
            }
        });

        // 初始化日常任务Adapter
        dailyTaskAdapter = new DailyTaskAdapter(new ArrayList<Daily>());
        getBinding().rvDaily.setAdapter(dailyTaskAdapter);

        // 观察任务页面数据
        taskViewModel.getTaskPage().observe(this, new Observer<TaskPageEntity>() {
            @Override
            public void onChanged(TaskPageEntity taskPageEntity) {
                bindTaskPage(taskPageEntity);
            }
        });

        // 初始化广告管理器
        initAdManagers();
    }

    @Override
    protected void initViewClick() {
        dailyTaskAdapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data. bt_take dispatches by type, and
                // bt_go_complete opens the home tab.
                final Daily daily = dailyTaskAdapter.getData().get(position);
                if (view.getId() == R.id.bt_take) {
                    dispatchTask(daily);
                } else if (view.getId() == R.id.bt_go_complete) {
                    goToHomeTab(daily);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // guideController stays null until showGuide has run.
        if (guideController != null) {
            guideController.k();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops onTick from writing to the binding after destroy. The voice manager and
        // ad manager are released next.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        voiceRedManager.release();

        gmAdRewardManager.destroy();
    }

    @Override
    public void onFragmentVisibilityChanged(boolean isVisible) {
        // Only logs the change; the page reload is done by the listener registered in initUI.
        super.onFragmentVisibilityChanged(isVisible);
        l.j("\u4efb\u52a1\u9875\u9762\u53ef\u89c1\u6027 2  " + isVisible);
    }
}

/*
 * Shows the user's wallet: coin and red-packet balances, two three-column grids of withdraw
 * amounts, and the task progress that gates each amount. Wallet data arrives through
 * WalletViewModel LiveData, and each value runs bindWalletEntity, which re-checks the selection so
 * that at most one item across both grids stays selected, then rebinds the lists, progress bars
 * and condition panels. The withdraw button sends the selected item through a task-complete check
 * and an optional minimum-first rule before it calls viewModel.withdraw. A TaskWithdrawEvent from
 * EventBus preselects a matching amount and waits in pendingWithdrawEvent until wallet data
 * exists. A separate super red packet path loads a cash reward, shows a guide dialog and requests
 * a reward video.
 */
package com.pelrovio.miaoshua.ui;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.r;
import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.AdError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrovio.miaoshua.adapter.WithdrawCoinAdapter;
import com.pelrovio.miaoshua.adapter.WithdrawRedAdapter;
import com.pelrovio.miaoshua.base.BaseVisibilityFragment;
import com.pelrovio.miaoshua.base.OnFragmentVisibilityChangedListener;
import com.pelrovio.miaoshua.consts.TabEnums;
import com.pelrovio.miaoshua.databinding.FragmentWalletBinding;
import com.pelrovio.miaoshua.model.ICheck;
import com.pelrovio.miaoshua.model.constants.RewardScene;
import com.pelrovio.miaoshua.model.entities.AvailableRewardEntity;
import com.pelrovio.miaoshua.model.entities.Point;
import com.pelrovio.miaoshua.model.entities.PointItem;
import com.pelrovio.miaoshua.model.entities.RedItem;
import com.pelrovio.miaoshua.model.entities.RedPacket;
import com.pelrovio.miaoshua.model.entities.Task;
import com.pelrovio.miaoshua.model.entities.TaskX;
import com.pelrovio.miaoshua.model.entities.WalletEntity;
import com.pelrovio.miaoshua.model.event.TaskWithdrawEvent;
import com.pelrovio.miaoshua.sdk.ads.manager.GmAdRewardManager;
import com.pelrovio.miaoshua.ui.dialog.ConfirmCancelDialog;
import com.pelrovio.miaoshua.ui.dialog.ObtainRewardDialog;
import com.pelrovio.miaoshua.ui.dialog.SuperRedManager;
import com.pelrovio.miaoshua.ui.dialog.WithdrawSuccessDialog;
import com.pelrovio.miaoshua.ui.settings.SettingsActivity;
import com.pelrovio.miaoshua.viewmodels.WalletViewModel;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.loading.ProgressDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.yunhe.wzjs.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdapterItemClickListener;
import unnamed.AppConfigManager;
import unnamed.ClickDebounce;
import unnamed.ClipboardUtils;
import unnamed.ColorResolver;
import unnamed.SharedPrefs;
import unnamed.MoneyFormatter;
import unnamed.AdManagerProvider;
import unnamed.RewardVideoListener;
import unnamed.TabNavigator;
import unnamed.UserManager;

public class WalletFragment extends BaseVisibilityFragment<FragmentWalletBinding> implements ICheck, ViewTreeObserver.OnScrollChangedListener {

    /**
     * Assigned in initUI, while initLiveData dereferences it, so initUI must run before
     * initLiveData registers its observers; call() checks for null to cover the window before
     * assignment.
     */
    private WalletViewModel viewModel;
    /**
     * Selected position -1 means no coin item is selected; every selection path clears the red
     * adapter whenever it selects a coin, so the two grids never both hold a selection.
     */
    private WithdrawCoinAdapter coinAdapter;
    private WithdrawRedAdapter redAdapter;
    /**
     * Holds an event that arrived before any wallet value existed; the wallet observer replays it
     * once after binding and then clears it.
     */
    private TaskWithdrawEvent pendingWithdrawEvent;
    /**
     * onScrollChanged positions the hand image against this view, and while it is null scroll
     * changes have no effect.
     */
    private View anchorView;
    /**
     * Created in initSuperRed together with gmAdRewardManager; the reward video listener writes
     * the verified request id into it.
     */
    private SuperRedManager superRedManager;
    private GmAdRewardManager gmAdRewardManager;
    /**
     * Cleared when the reward video fails to load.
     */
    private boolean rewardVideoReady;

    /**
     * Static so it can serve as a method reference; appending the empty string turns the id into
     * the String the clipboard call needs.
     */
    private static void copyUserId(View v) {
        ClipboardUtils.copyText(UserManager.getInstance().getUserId() + "");
        ToastUtils.s("已复制");
    }

    private void onSettingsClick(View v) {
        // The debounce check stops rapid taps from opening the settings screen more than once.
        if (ClickDebounce.isValidClick(v)) {
            SettingsActivity.go(requireContext());

        }
    }

    /**
     * The coin grid is checked first, and the red grid only when no coin is selected; with neither
     * selected the tap does nothing. Position 0 is passed as isFirstItem, which drives the
     * minimum-first rule in the handlers.
     */
    private void onWithdrawClick(View v) {
        if (coinAdapter.getSelectedPosition() != -1) {
            handleCoinWithdraw(coinAdapter.getData().get(coinAdapter.getSelectedPosition()), coinAdapter.getSelectedPosition() == 0);
        } else if (redAdapter.getSelectedPosition() != -1) {
            handleRedWithdraw(redAdapter.getData().get(redAdapter.getSelectedPosition()), redAdapter.getSelectedPosition() == 0);
        }
    }


    public static WalletFragment newInstance() {
        return new WalletFragment();
    }

    @Override
    protected Class<? extends ViewBinding> getBindingClass() {
        return FragmentWalletBinding.class;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Drives the shared ProgressDialog instance; true shows it and false dismisses it, so
        // withdraw and loading requests in the view model control the spinner.
        viewModel.mProgressState.observe(this, show -> {
            if (show) {
                ProgressDialog.Companion.getInstance().show(requireContext());
            } else {
                ProgressDialog.Companion.getInstance().dismissProgress();
            }
        });
        // The replay is posted to the red grid's queue so it runs after the adapters have taken
        // the new lists, because handleWithdrawEvent matches against adapter data and reads child
        // views of the grids.
        viewModel.getWalletInfo().observe(this, walletEntity -> {
            bindWalletEntity(walletEntity);
            getBinding().rvRedWithdraw.post(new Runnable() {
                @Override
                public void run() {
                    if (pendingWithdrawEvent != null) {
                        handleWithdrawEvent(pendingWithdrawEvent);
                        pendingWithdrawEvent = null;
                    }
                }
            });
        });
        viewModel.getWithdrawResult().observe(this, result -> {
            // A success opens the withdraw success dialog, whose confirm reloads the wallet and
            // the user info.
            if (result instanceof WalletViewModel.WithdrawResult.Success) {
                showFirstWithdrawSuccess();

            } else if (result instanceof WalletViewModel.WithdrawResult.Failure) {
                WalletViewModel.WithdrawResult.Failure failure = (WalletViewModel.WithdrawResult.Failure) result;
            }
        });
        viewModel.getTextInfo().observe(this, textEntity -> {
            // The notice text from the server is HTML, so it is rendered with its markup instead
            // of shown as raw tags.
            getBinding().tvWarningContent.setText(Html.fromHtml(textEntity.getContent()));
        });
    }

    @Override
    protected void initUI() {
        // Paired with unregister in onDestroy, so events reach this fragment for its whole
        // lifetime and not only while it is visible.
        EventBus.getDefault().register(this);

        viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        // Runs on every visibility change, both show and hide, so the wallet and notice text
        // reload each time; on hide the scroll listener is also detached from the scroll
        // container.
        addOnVisibilityChangedListener(new OnFragmentVisibilityChangedListener() {
            @Override
            public void onFragmentVisibilityChanged(boolean isFragmentVisible) {
                l.j("提现页面可见性 1  " + isFragmentVisible);
                viewModel.loadWallet();
                viewModel.loadTextInfo();
                if (!isFragmentVisible) {
                    getBinding().nsvContainer.getViewTreeObserver().removeOnScrollChangedListener(WalletFragment.this);
                }
            }
        });

        ImmersionBar.with(this).statusBarView(getBinding().vStatusBar).statusBarColor(R.color.transparent).init();
        // The adapters are built here, before any wallet value can arrive, because
        // bindWalletEntity reads and writes both adapters' selection.
        loadUserInfo();
        initAdapters();
        // initObservers also creates the super red managers, so they exist before the cashReward
        // or bonusReward observers can fire.
        initObservers();
    }


    @Override
    protected void initViewClick() {
        super.initViewClick();
        getBinding().ivCopy.setOnClickListener(WalletFragment::copyUserId);
        getBinding().ivSettings.setOnClickListener(this::onSettingsClick);
        getBinding().tvWithdraw.setOnClickListener(this::onWithdrawClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy keeps EventBus from holding this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A new event always replaces any pending one, so when several arrive before data loads only
     * the latest is replayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaskWithdrawEvent event) {
        // 投递到列表的消息队列中再执行UI操作
        getBinding().rvCoinsWithdraw.post(new Runnable() {
            @Override
            public void run() {
                // No wallet value yet means the adapters are still empty and no amount could
                // match.
                if (viewModel.getWalletInfo().getValue() == null) {
                    // 数据尚未加载完成，保存事件
                    pendingWithdrawEvent = event;
                } else {
                    // 数据已加载，立即处理
                    pendingWithdrawEvent = null;
                    handleWithdrawEvent(event);
                }
            }
        });

    }

    /**
     * 显示提现成功弹窗
     */
    private void showFirstWithdrawSuccess() {
        // Confirming reloads the wallet and refreshes the user. When activity sign is enabled, the
        // first-withdraw guide is shown once: the flag defaults to true, is written false before
        // the guide opens, and later successes skip it.
        new WithdrawSuccessDialog().setOnConfirm(() -> {
            viewModel.loadWallet();
            UserManager.getInstance().refreshUserInfo();
            if (AppConfigManager.getInstance().isActivitySignEnabled() && SharedPrefs.getInstance().getBoolean("is_first_withdraw", true)) {
                SharedPrefs.getInstance().putBoolean("is_first_withdraw", false);
                ((MainActivity) requireActivity()).showFirstWithdrawGuide();
            }
            return null;
        }).setOutsideCancelable(false).show(requireContext());
    }

    /**
     * Coin amounts take precedence over red amounts. The first item whose amount equals the
     * event's amount is selected and the other grid is cleared; with no match both selections stay
     * as they were. Example: coin amounts 0.3, 1 and 5 with an event amount of 1 select index 1.
     */
    private void handleWithdrawEvent(TaskWithdrawEvent event) {
        if (event.withdrawCoin != null) {
            List<PointItem> data = coinAdapter.getData();
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getAmount() == event.withdrawCoin) {
                        redAdapter.setSelectedPosition(-1);
                        coinAdapter.setSelectedPosition(i);
                        redAdapter.notifyDataSetChanged();
                        coinAdapter.notifyDataSetChanged();
                        // The layout manager's child at index i is used as the view for data
                        // position i.
                        View v = getBinding().rvCoinsWithdraw.getLayoutManager().getChildAt(i);
                        updateCoinTask(data.get(i));
                        updateConditionVisibility();
                        hideHandGuide(v);
                        break;
                    }

                }
            }
        } else if (event.withdrawRed != null) {
            List<RedItem> data = redAdapter.getData();
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getAmount() == event.withdrawRed) {
                        coinAdapter.setSelectedPosition(-1);
                        redAdapter.setSelectedPosition(i);
                        redAdapter.notifyDataSetChanged();
                        coinAdapter.notifyDataSetChanged();
                        View v = getBinding().rvRedWithdraw.getLayoutManager().getChildAt(i);
                        updateRedTask(data.get(i));
                        updateConditionVisibility();
                        hideHandGuide(v);
                        break;
                    }

                }
            }
        }
    }

    private void hideHandGuide(View v) {
    }

    /**
     * Keeps the hand image on the anchor's bottom-right corner by setting its margins to the
     * anchor's global bottom and right minus 16dp. Example: bottom 800px, right 600px and 16dp
     * equal to 48px give a top margin of 752 and a left margin of 552. When no part of the anchor
     * is visible the hand keeps its last position.
     */
    @Override
    public void onScrollChanged() {
        if (anchorView != null) {
            Rect rect = new Rect();
            if (anchorView.getGlobalVisibleRect(rect)) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getBinding().ivHand.getLayoutParams();
                layoutParams.topMargin = rect.bottom - AutoSizeUtils.dp2px(r.a(), 16);
                layoutParams.leftMargin = rect.right - AutoSizeUtils.dp2px(r.a(), 16);
                getBinding().ivHand.setLayoutParams(layoutParams);
            }

        }

    }

    /**
     * 更新钱包信息
     */
    @SuppressLint("SetTextI18n")
    private void bindWalletEntity(WalletEntity entity) {
        // The user name and ID come from this entity, while the avatar and level come from
        // UserManager in loadUserInfo.
        String name = entity.getUserinfo().getName();
        getBinding().tvUserName.setText(name);
        getBinding().tvUserId.setText("ID: " + entity.getUserinfo().getId());
        List<PointItem> point = entity.getPoint().getList();
        List<RedItem> redPacket = entity.getRedPacket().getList();
        boolean isPointExist = point != null && !point.isEmpty();
        boolean isRedPacketExist = redPacket != null && !redPacket.isEmpty();
        boolean isCoinSelect = coinAdapter.getSelectedPosition() != -1;
        boolean isRedSelect = redAdapter.getSelectedPosition() != -1;
        // With both lists present, a coin selection wins. An out-of-range coin index resets to the
        // first coin; for example index 4 against a new 3-item list becomes 0.
        if (isPointExist && isRedPacketExist) {
            if (isCoinSelect) {
                if (coinAdapter.getSelectedPosition() >= point.size()) {
                    coinAdapter.setSelectedPosition(0);
                }
                redAdapter.setSelectedPosition(-1);
            } else if (isRedSelect) {
                if (redAdapter.getSelectedPosition() >= redPacket.size()) {
                    redAdapter.setSelectedPosition(-1);
                    coinAdapter.setSelectedPosition(0);
                } else {
                    coinAdapter.setSelectedPosition(-1);
                }
            } else {
                // With nothing selected, the first coin is chosen by default.
                coinAdapter.setSelectedPosition(0);
                redAdapter.setSelectedPosition(-1);
            }
        } else if (isRedPacketExist) {
            // Only red items exist. A missing or out-of-range red index resets to 0, and coins are
            // cleared.
            if (redAdapter.getSelectedPosition() < 0 || redAdapter.getSelectedPosition() >= redPacket.size()) {
                redAdapter.setSelectedPosition(0);
            }
            coinAdapter.setSelectedPosition(-1);
        } else {
            // This branch also runs when neither list has items; then nothing is selected, so the
            // withdraw button reads no item.
            if (!isPointExist) {
                coinAdapter.setSelectedPosition(-1);
            } else if (coinAdapter.getSelectedPosition() < 0 || coinAdapter.getSelectedPosition() >= point.size()) {
                coinAdapter.setSelectedPosition(0);
            }
            redAdapter.setSelectedPosition(-1);
        }
        // Binding runs only after the selection is settled, so the progress rows read an index
        // that is within the new lists.
        bindPoint(entity.getPoint());
        bindRedPacket(entity.getRedPacket());
        if (redAdapter.getSelectedPosition() != -1) {
            getBinding().llRedCondition.setVisibility(View.VISIBLE);
        }
        if (coinAdapter.getSelectedPosition() != -1) {
            getBinding().llCoinCondition.setVisibility(View.VISIBLE);
        }
        updateConditionVisibility();
    }


    /**
     * 更新金币信息
     */
    private void bindPoint(Point point) {
        coinAdapter.V(point.getList());
        // The balance line joins the point count and its cash value, e.g. balance 12000 and cash
        // 1.2 render as "12000 ≈ 1.2" followed by the unit at 18sp.
        SpanUtils.n(getBinding().tvPointBalance).a(point.getBalance() + " ≈ " + point.getBalanceCash()).a("元").g(AutoSizeUtils.sp2px(requireContext(), 18)).d();
        List<PointItem> list = point.getList();
        if (list != null && !list.isEmpty()) {
            // Shows the selected coin's task, or the first coin's task when the selection is in
            // the red grid, so the coin progress row is never left blank while items exist.
            updateCoinTask(list.get(coinAdapter.getSelectedPosition() == -1 ? 0 : coinAdapter.getSelectedPosition()));
        }
    }

    /**
     * 更新红包信息
     */
    private void bindRedPacket(RedPacket redPacket) {
        redAdapter.V(redPacket.getList());
        // The red balance is shown as a plain amount followed by the unit at 18sp, with no
        // conversion.
        SpanUtils.n(getBinding().tvRedBalance).a(redPacket.getBalance() + "").a("元").g(AutoSizeUtils.sp2px(requireContext(), 18)).d();
        List<RedItem> list = redPacket.getList();
        if (list != null && !list.isEmpty()) {
            updateRedTask(list.get(redAdapter.getSelectedPosition() == -1 ? 0 : redAdapter.getSelectedPosition()));
        }
    }


    /**
     * 更新金币任务信息
     */
    private void updateCoinTask(PointItem pointItem) {
        if (pointItem.getTask() != null) {
            Task task = pointItem.getTask();
            getBinding().tvLeftCoinProgress.setText(Html.fromHtml(task.getDesc()));
            SpanUtils.n(getBinding().tvRightCoinProgress).a(MoneyFormatter.format(task.getProgressCurrent())).i(ColorResolver.getColor(R.color.yellow_ff5011)).a("/" + task.getProgressTotal()).d();
            // Multiplying by 1.0f forces floating-point division before scaling, and the cast
            // truncates. Example: 3 of 10 gives 30, and 2 of 3 gives 66 rather than 67.
            int percent = (int) (1.0f * task.getProgressCurrent() / task.getProgressTotal() * 100);
            getBinding().pbCoinProgress.setProgress(percent);
        }
    }


    /**
     * 更新红包任务信息
     */
    private void updateRedTask(RedItem redItem) {
        if (redItem.getTask() != null) {
            TaskX task = redItem.getTask();
            getBinding().tvLeftRedProgress.setText(Html.fromHtml(task.getDesc()));
            SpanUtils.n(getBinding().tvRightRedProgress).a(MoneyFormatter.format(task.getProgressCurrent())).i(ColorResolver.getColor(R.color.yellow_ff5011)).a("/" + task.getProgressTotal()).d();
            // Same truncating percent as the coin row, computed in double; 1 of 8 gives 12.
            int percent = (int) ((1.0 * task.getProgressCurrent() / task.getProgressTotal()) * 100);
            getBinding().pbRedProgress.setProgress(percent);
        }
    }

    /**
     * 点击条件未满足显示弹窗
     * <p>
     * 类型为 point、red_packet、sign_day、level 时弹窗提示，为 super 时加载超级红包
     */
    private void showConditionDialog(String type, String popText, boolean isFirstItem) {
        // The point type leads to the task tab, while red_packet, sign_day and level lead to the
        // home tab; each one shows a centered dialog with the server's HTML pop text.
        ConfirmCancelDialog dialog = new ConfirmCancelDialog();
        if (type.equals("point")) {
            dialog.setTitle("金币不足");
            dialog.setConfirmText("做任务领金币");
            dialog.setContent(Html.fromHtml(popText));
            dialog.setConfirmListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    int tab = TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_TASK);
                    ((MainActivity) requireActivity()).checkTab(tab);
                    return null;
                }
            });
        } else if (type.equals("red_packet")) {
            dialog.setTitle("余额不足");
            dialog.setConfirmText("首页看视频领红包");
            dialog.setContent(Html.fromHtml(popText));
            dialog.setConfirmListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    int tab = TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_HOME);
                    ((MainActivity) requireActivity()).checkTab(tab);
                    return null;
                }
            });

        } else if (type.equals("sign_day")) {
            dialog.setTitle("条件未满足");
            dialog.setConfirmText("首页看视频领红包");
            dialog.setContent(Html.fromHtml(popText));
            dialog.setConfirmListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    int tab = TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_HOME);
                    ((MainActivity) requireActivity()).checkTab(tab);
                    return null;
                }
            });

        } else if (type.equals("level")) {
            dialog.setTitle("条件未满足");
            dialog.setConfirmText("首页看视频领红包");
            dialog.setContent(Html.fromHtml(popText));
            dialog.setConfirmListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    int tab = TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_HOME);
                    ((MainActivity) requireActivity()).checkTab(tab);
                    return null;
                }
            });
        } else if (type.equals("super")) {
            // The super type returns before any dialog is shown; the loaded cash reward reaches
            // the cashReward observer, which opens the super red guide.
            viewModel.loadCashReward();
            return;
        }
        dialog.setGravity(Gravity.CENTER);
        dialog.show(requireContext());
    }


    /**
     * An incomplete task shows its condition dialog. If the minimum limit is enabled, a later item
     * is refused with a dialog naming the first item's amount. Example: amounts 0.3, 1 and 5 with
     * 5 selected ask the user to withdraw 0.3 first. Otherwise the withdrawal is requested with
     * type "point".
     */
    private void handleCoinWithdraw(PointItem pointItem, boolean isFirstItem) {
        //检测任务是否完成
        if (!pointItem.getTask().isComplete()) {
            showConditionDialog(pointItem.getTask().getType(), pointItem.getTask().getPopText(), isFirstItem);
            return;
        }

        //如果不是第一个，弹窗提示
        if (!isFirstItem) {
            if (AppConfigManager.getInstance().isWithdrawMinimumLimitEnabled()) {
                ConfirmCancelDialog dialog = new ConfirmCancelDialog();
                double coin = 0;
                if (coinAdapter.getSelectedPosition() != -1) {
                    coin = coinAdapter.getData().get(0).getAmount();
                }
                dialog.setTitle("条件未满足");
                dialog.setConfirmText("好的");
                dialog.setContent(SpanUtils.n(new TextView(requireContext())).a("请先提现").a(MoneyFormatter.format(coin)).i(ColorResolver.getColor(R.color.yellow_ff5011)).a("元").d()).setConfirmText("好的").show(requireContext());
                return;
            }

        }
        //提现接口
        viewModel.withdraw(pointItem.getAmount(), "point");

    }


    /**
     * Follows the same checks as the coin handler, reads the amount from the red grid's first
     * item, and sends the type "red_packet".
     */
    private void handleRedWithdraw(RedItem redItem, boolean isFirstItem) {
        //检测任务是否完成
        if (!redItem.getTask().isComplete()) {
            showConditionDialog(redItem.getTask().getType(), redItem.getTask().getPopText(), isFirstItem);
            return;
        }
        //如果不是第一个，弹窗提示

        if (!isFirstItem) {
            if (AppConfigManager.getInstance().isWithdrawMinimumLimitEnabled()) {
                ConfirmCancelDialog dialog = new ConfirmCancelDialog();
                double coin = 0;
                if (redAdapter.getSelectedPosition() != -1) {
                    coin = redAdapter.getData().get(0).getAmount();
                }
                dialog.setTitle("条件未满足");
                dialog.setConfirmText("好的");
                dialog.setContent(SpanUtils.n(new TextView(requireContext())).a("请先提现").a(MoneyFormatter.format(coin)).i(ColorResolver.getColor(R.color.yellow_ff5011)).a("元").d()).setConfirmText("好的").show(requireContext());
                return;
            }

        }
        //提现接口
        viewModel.withdraw(redItem.getAmount(), "red_packet");

    }

    /**
     * 显示加载  激励视频
     */
    private void loadRewardVideo() {
        // The progress dialog is shown before the ad request starts, and the listener's callbacks
        // handle the outcome of the load.
        ProgressDialog.Companion.getInstance().show(requireContext());
        RewardVideoListener rewardVideoAdListener = new RewardVideoListener(requireContext()) {
            @Override
            public void onRewardVerify(String requestId) {
                // The verified reward's request id is kept by the super red packet manager.
                superRedManager.setRequestId(requestId);
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                rewardVideoReady = false;
            }
        };
        // The request is tagged with the surprise-withdraw scene, and a verified reward passes its
        // request id to superRedManager.
        gmAdRewardManager.startRequest(RewardScene.TASK_SURPRISE_WITHDRAW, rewardVideoAdListener);
    }

    /**
     * Both managers are bound to the host activity. A reset from the super red manager loads a
     * bonus reward, and its observer opens the obtain-reward dialog.
     */
    private void initSuperRed() {
        gmAdRewardManager = AdManagerProvider.INSTANCE.get(requireActivity());
        superRedManager = new SuperRedManager(requireActivity(), new SuperRedManager.SuperRedListener() {
            @Override
            public void onReset() {
                viewModel.loadBonusReward();
            }

            @Override
            public void onDialogAction() {

            }
        });
        superRedManager.setMaxHidden(true);
    }

    /**
     * 初始化Adapter
     */
    private void initAdapters() {
        // Both grids use three columns and start with empty lists; bindPoint and bindRedPacket
        // fill them on every wallet value.
        getBinding().rvCoinsWithdraw.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        coinAdapter = new WithdrawCoinAdapter(new ArrayList<>());
        getBinding().rvCoinsWithdraw.setAdapter(coinAdapter);

        getBinding().rvRedWithdraw.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        redAdapter = new WithdrawRedAdapter(new ArrayList<>());
        getBinding().rvRedWithdraw.setAdapter(redAdapter);


        // Selecting a red item clears the coin selection and notifies both adapters so the old
        // highlight is redrawn. It then shows the item's task and toggles the condition panels.
        redAdapter.setOnItemClickListener(new AdapterItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                //点击的同时设置金币不选中
                coinAdapter.setSelectedPosition(-1);
                coinAdapter.notifyDataSetChanged();
                redAdapter.setSelectedPosition(position);
                redAdapter.notifyDataSetChanged();
                RedItem item = redAdapter.getData().get(position);
                updateRedTask(item);
                updateConditionVisibility();
            }
        });


        // Mirrors the red click handler with the grids swapped.
        coinAdapter.setOnItemClickListener(new AdapterItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                //点击的同时设置红包不选中
                redAdapter.setSelectedPosition(-1);
                redAdapter.notifyDataSetChanged();
                coinAdapter.setSelectedPosition(position);
                coinAdapter.notifyDataSetChanged();
                PointItem item = coinAdapter.getData().get(position);
                updateCoinTask(item);
                updateConditionVisibility();
            }
        });

    }

    /*
     *
     * 更新提现条件显隐性，金币可提现条件展示时，红包可提现条件隐藏，反之亦然
     *
     * **/
    private void updateConditionVisibility() {
        // When neither grid has a selection, both condition panels are hidden.
        if (redAdapter.getSelectedPosition() != -1) {
            getBinding().llRedCondition.setVisibility(View.VISIBLE);
        } else {
            getBinding().llRedCondition.setVisibility(View.GONE);
        }

        if (coinAdapter.getSelectedPosition() != -1) {
            getBinding().llCoinCondition.setVisibility(View.VISIBLE);
        } else {
            getBinding().llCoinCondition.setVisibility(View.GONE);
        }

    }

    private void initObservers() {
        initSuperRed();
        // Shows the bonus amount, points and tip in the obtain-reward dialog.
        viewModel.bonusReward.observe(this, entity -> {
            //展示奖励
            showObtainReward(entity.getAmount(), entity.getPoint(), entity.getTip());
        });
        // Feeds the loaded cash reward into the super red guide dialog.
        viewModel.cashReward.observe(this, entity -> {
            //超级红包弹窗
            showAvailableReward(entity);
        });

    }

    @SuppressLint("SetTextI18n")
    private void loadUserInfo() {
        // The avatar is read once from the current user info, while the level label follows every
        // later value of the user LiveData, and null values are skipped.
        String avatarFrame = UserManager.getInstance().getUserInfo().getAvatar();
        UserManager.getInstance().getUserInfo().getExp();
        if (!TextUtils.isEmpty(avatarFrame)) {
            Glide.with(this).load(avatarFrame).into(getBinding().qivAvatar);
        }
        UserManager.getInstance().getUserInfoLiveData().observe(this, userInfoEntity -> {
            if (userInfoEntity != null) {
                getBinding().tvLevel.setText("Lv." + userInfoEntity.getLevel());
            }

        });
    }

    /**
     * The guide shows the reward's amount and points, and its confirm action starts the reward
     * video request.
     */
    private void showAvailableReward(AvailableRewardEntity entity) {
        //点击超级红包
        superRedManager.showGuideDialog(entity.getAmount(), entity.getPoint(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                loadRewardVideo();
                return null;
            }
        });

    }

    /**
     * 显示领取奖励弹窗
     *
     * @param money 领取金额
     * @param gold  领取金币
     */
    public void showObtainReward(double money, int gold, String tips) {

        // Receiving refreshes the user and the wallet before the host activity animates the money
        // and points. Dismissing the dialog then triggers the activity's interstitial ad, and an
        // outside tap cannot close it.
        new ObtainRewardDialog(money, gold, tips).setRewardListener(new ObtainRewardDialog.OnRewardReceiveListener() {
            @Override
            public void onReceive(double money, int point) {

                UserManager.getInstance().refreshUserInfo();
                viewModel.loadWallet();
                ((MainActivity) requireActivity()).startObtainRewardAnimation(money, point);

            }

        }).setOnDialogDismissListener(new BaseNiceDialog.OnDialogDismissListener() {
            @Override
            public void onDismiss() {
                //关闭领取奖励弹窗后展示插屏广告
                ((MainActivity) requireActivity()).showInterstitialAd();
            }
        }).setOutsideCancelable(false).show(requireContext());

    }

    /**
     * The check hook reloads the wallet and notice text. The null check makes a call that arrives
     * before initUI a no-op.
     */
    @Override
    public void call() {
        if (viewModel != null) {
            viewModel.loadWallet();
            viewModel.loadTextInfo();
        }

    }

}

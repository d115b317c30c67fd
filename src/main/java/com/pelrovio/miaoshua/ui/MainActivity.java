/*
 * Hosts the app's bottom-tab shell: it builds tab fragments chosen by remote config flags, mirrors
 * them into a TabLayout and a non-swipeable ViewPager2, and on each tab selection toggles the
 * withdraw headers, tip banners and lottery button. The lists tabTitles, tabIcons and tabFragments
 * share one index, and TabNavigator records the same order through addTab, so tab position, page
 * position and TabEnums lookup stay aligned. initUI runs setup in a fixed order: receiver, tabs,
 * tab views, user-info observer, ad listener and loader, accessibility polling, pager, lottery
 * countdown and version check. Interstitial ads are requested on some tab switches and shown once
 * the loader reports the ad cached. onDestroy releases the receiver, loader, timer and countdown
 * listener.
 */
package com.pelrovio.miaoshua.ui;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.l;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.pelrovio.miaoshua.api.response.TZObserver;
import com.pelrovio.miaoshua.base.BaseActivity;
import com.pelrovio.miaoshua.consts.TabEnums;
import com.pelrovio.miaoshua.databinding.ActivityMainBinding;
import com.pelrovio.miaoshua.databinding.LayoutActionTitleBinding;
import com.pelrovio.miaoshua.databinding.LayoutTabItemBinding;
import com.pelrovio.miaoshua.databinding.PopFirstRewardGuideBinding;
import com.pelrovio.miaoshua.databinding.PopFirstWithdrawGuideBinding;
import com.pelrovio.miaoshua.model.ICheck;
import com.pelrovio.miaoshua.model.entities.RespVersionBean;
import com.pelrovio.miaoshua.model.entities.UserInfoEntity;
import com.pelrovio.miaoshua.model.event.HomeVideoEvent;
import com.pelrovio.miaoshua.model.event.UpdateVersionEvent;
import com.pelrovio.miaoshua.receiver.InstallBroadcastReceiver;
import com.pelrovio.miaoshua.ui.dialog.ConfirmDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.nuoxcorp.lib.update.config.UpdateConfiguration;
import com.nuoxcorp.lib.update.manager.DownloadManager;
import com.yunhe.wzjs.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccessibilityUtil;
import unnamed.ClickDebounce;
import unnamed.ApiClient;
import unnamed.UserManager;
import unnamed.TabNavigator;
import unnamed.AppConfigManager;
import unnamed.MoneyFormatter;
import unnamed.CountdownListener;
import unnamed.DateUtils;
import unnamed.ColorResolver;
import unnamed.StatisticsHelper;
import unnamed.GuidePopup;
import unnamed.InterstitialAdLoader;

public class MainActivity extends BaseActivity<ActivityMainBinding>
        implements TabLayout.OnTabSelectedListener, CountdownListener {
    /**
     * Parallel lists filled only by initTabs: index i in tabTitles, tabIcons and tabFragments
     * describes the same tab, and createTabView and the pager adapter read them by that index.
     */
    private final ArrayList<String> tabTitles = new ArrayList<>();
    private final ArrayList<Integer> tabIcons = new ArrayList<>();
    private final ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Registered in initUI and unregistered in onDestroy; the two calls must stay paired, because
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private final BroadcastReceiver installReceiver = new InstallBroadcastReceiver();
    /**
     * Together with lastBackPressTime this drives the press-back-twice-to-exit logic in onKeyDown.
     */
    private boolean backPressed;
    private long lastBackPressTime;
    /**
     * Handle to the accessibility polling interval; startAccessibilityPolling checks it so at most
     * one interval runs, and onDestroy disposes it.
     */
    private Disposable timerDisposable;

    private void checkVersion() {
        // The request runs on the io scheduler and delivers on the main thread, because update
        // hands this activity to the download manager. Failures are ignored, so a network error
        // simply means no update prompt this launch.
        ApiClient.getInstance().getNmService().getVersion().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<RespVersionBean>() {
                    @Override
                    public void onSuccess(RespVersionBean versionBean) {
                        update(versionBean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The order of the add calls defines tab order. For example, with the skit flag on and the
     * sign flag off the tabs are Home 0, Drama 1, Task 2, Wallet 3, and TabNavigator receives the
     * same order, so getTabIndex(TAB_WALLET) yields 3. The navigator is cleared first so a second
     * call does not append duplicates to the shared singleton.
     */
    private void initTabs() {
        TabNavigator navigator = TabNavigator.INSTANCE;
        navigator.clear();
        Fragment home = HomeFragment.newInstance();
        tabTitles.add("首页");
        tabFragments.add(home);
        tabIcons.add(R.drawable.selector_tab_home);
        navigator.addTab(TabEnums.TAB_HOME);
        if (AppConfigManager.getInstance().isSkitEnabled()) {
            Fragment drama = new DramaTabFragment();
            tabTitles.add("短剧");
            tabFragments.add(drama);
            tabIcons.add(R.drawable.selector_tab_sign);
            navigator.addTab(TabEnums.TAB_DRAMA);
        }
        Fragment task = TaskFragment.newInstance();
        tabTitles.add("任务");
        tabFragments.add(task);
        tabIcons.add(R.drawable.selector_tab_task);
        navigator.addTab(TabEnums.TAB_TASK);
        if (AppConfigManager.getInstance().isActivitySignEnabled()) {
            Fragment sign = SignFragment.newInstance();
            tabTitles.add("打卡");
            tabFragments.add(sign);
            tabIcons.add(R.drawable.selector_tab_sign);
            navigator.addTab(TabEnums.TAB_SIGN);
        }
        Fragment wallet = WalletFragment.newInstance();
        tabTitles.add("提现");
        tabFragments.add(wallet);
        tabIcons.add(R.drawable.selector_tab_wallet);
        navigator.addTab(TabEnums.TAB_WALLET);
    }

    /**
     * Watches package add, replace and remove broadcasts; these carry a package: URI as data, so
     * the filter needs the package scheme or it would match none of them.
     */
    private void registerInstallReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(installReceiver, filter);
    }

    /**
     * Creates one custom tab per fragment. Tab 0 is selected before the listener is attached, so
     * onTabSelected does not fire for the initial tab and the starting header state comes from the
     * layout and refreshLottery. The indicator is made transparent so only the custom views show
     * selection.
     */
    private void initTabLayout() {
        for (int i = 0; i < tabFragments.size(); i++) {
            TabLayout.Tab tab = getBinding().tlTab.newTab();
            tab.setCustomView(createTabView(i));
            tab.select();
            // 将TAB增加到TabLayout里
            getBinding().tlTab.addTab(tab);
        }
        // 默认选中第一个TAB，并设置选中监听器
        getBinding().tlTab.getTabAt(0).select();
        getBinding().tlTab.addOnTabSelectedListener(this);
        getBinding().tlTab.setSelectedTabIndicatorColor(ColorResolver.getColor(R.color.transparent));
    }

    /**
     * Both withdraw headers share one listener that jumps to the wallet tab.
     */
    private void initWithdrawButtons() {
        View.OnClickListener onClickListener = this::onWithdrawClick;
        LayoutActionTitleBinding coinWithdraw = getBinding().includeCoinWithdraw;
        coinWithdraw.ivLeft.setImageResource(R.drawable.ic_withdraw_coin);
        coinWithdraw.tvWithdraw.setBackgroundResource(R.drawable.rect_orange_ff7554_gradient);
        coinWithdraw.tvWithdraw.setOnClickListener(onClickListener);
        LayoutActionTitleBinding redWithdraw = getBinding().includeRedWithdraw;
        redWithdraw.ivLeft.setImageResource(R.drawable.ic_withdraw_red);
        redWithdraw.tvWithdraw.setBackgroundResource(R.drawable.rect_orange_ff6d6d_gradient);
        redWithdraw.tvWithdraw.setOnClickListener(onClickListener);
    }

    /**
     * Saving is disabled so the pager never restores stale fragment state over the fresh instances
     * built by initTabs; user swiping is disabled so pages change only through tab selection. An
     * offscreen limit of 4 covers every page of a five-tab bar from any position, so each fragment
     * gets created and stays attached, which findHomeFragment and the ICheck call in onTabSelected
     * depend on.
     */
    private void initViewPager() {
        getBinding().vpContainer.setSaveEnabled(false);
        getBinding().vpContainer.setUserInputEnabled(false);
        getBinding().vpContainer.setOffscreenPageLimit(4);
        // 为ViewPager2设置FragmentStateAdapter
        getBinding().vpContainer.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance rather than a new one, so the references held in
                // tabFragments are the ones actually shown.
                return tabFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabFragments.size();
            }
        });
    }

    // 检测无障碍服务
    private void checkAccessibility(@SuppressWarnings("unused") Long tick) throws Exception {
        // Runs on every polling tick; any non-empty list of enabled accessibility services opens
        // the blocking dialog, whose only way out finishes the activity. The tick value is
        // ignored.
        String enabledServices = AccessibilityUtil.INSTANCE.getEnabledAccessibilityServices(this);
        if (!TextUtils.isEmpty(enabledServices)) {
            showBlockingDialog("请关闭所有无障碍辅助功能");
        }
    }

    // 提现按钮点击
    private void onWithdrawClick(View view) {
        // getTabIndex maps the enum to the position recorded for it in initTabs.
        checkTab(TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_WALLET));
    }

    // 倒计时结束后点击领取
    private void onHomeRefreshClick(View view) {
        // The debounce stops fast repeated taps from firing several reward requests, and the home
        // fragment is used only while attached.
        if (ClickDebounce.isValidClick(view)) {
            HomeFragment fragment = findHomeFragment();
            if (fragment != null) {
                fragment.requestHomeRewardTask();
            }
        }
    }

    // 点击完成引导任务
    private void onFirstRewardTaskClick(GuidePopup popupWindow, View v) {
        // The popup is dismissed before switching tabs so it does not stay over the new page.
        popupWindow.dismiss();
        checkTab(TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_TASK));
    }

    private void onFirstWithdrawTaskClick(GuidePopup popupWindow, View v) {
        popupWindow.dismiss();
        checkTab(TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_SIGN));
    }

    // 点击抽奖
    private void onLotteryClick(View view) {
        // A positive remaining countdown means the lottery is still cooling down, so the tap only
        // shows a toast; otherwise it behaves like onHomeRefreshClick.
        if (AppConfigManager.getInstance().getCountdownMillis() > 0) {
            ToastUtils.s("亲，休息一会儿呗~");
        } else if (ClickDebounce.isValidClick(view)) {
            HomeFragment fragment = findHomeFragment();
            if (fragment != null) {
                fragment.requestHomeRewardTask();
            }
        }
    }

    // 显示模态弹窗
    private void showBlockingDialog(String message) {
        // Posts HomeVideoEvent(false) before showing and HomeVideoEvent(true) on dismiss,
        // bracketing the dialog for subscribers. Outside taps cannot cancel it, so the confirm
        // button, which finishes the activity, is the only exit; the listener returns null to
        // satisfy its Unit-returning signature.
        EventBus.getDefault().post(new HomeVideoEvent(false));
        new ConfirmDialog().setTitle("提醒").setContent(message).setConfirmText("确定").
                setConfirmListener(() -> {
                    finish();
                    return null;
                }).setOnDialogDismissListener(new BaseNiceDialog.OnDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        EventBus.getDefault().post(new HomeVideoEvent(true));
                    }
                }).
                setOutsideCancelable(false).show(this);
    }

    /**
     * Shows only when the load callbacks set adReady and the loader's ad itself reports ready;
     * adListener is attached just before showing, and adReady is reset so the same ad is not shown
     * twice.
     */
    private void showPendingAd() {
        // 广告已加载且可展示时展示广告，展示后重置标志位
        if (adReady) {
            if (adLoader != null && adLoader.getInterstitialAd() != null
                    && adLoader.getInterstitialAd().isReady()) {
                adLoader.getInterstitialAd().setAdInterstitialFullListener(adListener);
                adLoader.getInterstitialAd().showAd(this);
                adLoader.onAdShown();
                adReady = false;
            }
        }
    }

    // 创建TabView
    private View createTabView(int position) {
        // 获取tab的view
        LayoutTabItemBinding itemView = LayoutTabItemBinding.inflate(getLayoutInflater());
        // 设置图标和标题
        itemView.ivIcon.setImageResource(tabIcons.get(position));
        // position must be a valid index into both tabIcons and tabTitles, which holds because
        // initTabLayout iterates tabFragments and initTabs fills all three together.
        itemView.tvName.setText(tabTitles.get(position));
        return itemView.getRoot();
    }

    /**
     * Visibility follows the lottery flag. While the countdown is positive the text shows the
     * remaining time, e.g. 90000 ms formats as 01:30; once it is zero the click handler is
     * installed and the label reads the claim text. Registering this as the countdown listener
     * lets onTick and onFinish keep the label current afterwards.
     */
    private void refreshLottery() {
        if (AppConfigManager.getInstance().isLotteryEnabled()) {
            getBinding().ivLottery.setVisibility(View.VISIBLE);
            getBinding().tvLottery.setVisibility(View.VISIBLE);
        } else {
            getBinding().ivLottery.setVisibility(View.GONE);
            getBinding().tvLottery.setVisibility(View.GONE);
        }
        if (AppConfigManager.getInstance().getCountdownMillis() > 0) {
            getBinding().tvLottery.setText(DateUtils.format(AppConfigManager.getInstance().getCountdownMillis(), "mm:ss"));
        } else {
            getBinding().ivLottery.setOnClickListener(this::onLotteryClick);
            getBinding().tvLottery.setText("领取");
        }
        AppConfigManager.getInstance().setCountdownListener(this);
    }

    /**
     * Sends the user through the permission description screen until the permission check has been
     * recorded, and starts this activity directly after that.
     */
    public static void go(Context context) {
        if (!AppConfigManager.getInstance().isPermissionChecked()) {
            PermissionDescActivity.go(context);
        } else {
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }

    /**
     * Returns early unless the server reports an update; otherwise posts UpdateVersionEvent before
     * starting the download, and the server's force flag decides whether the upgrade is forced.
     */
    private void update(RespVersionBean versionBean) {
        if (!versionBean.getNeedUpdate()) {
            return;
        }
        EventBus.getDefault().post(new UpdateVersionEvent());
        UpdateConfiguration configuration = new UpdateConfiguration()
                // 开启日志
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setShowNotification(true)
                .setShowBgdToast(false)
                .setUsePlatform(false)
                .setForcedUpgrade(versionBean.isForce());
        DownloadManager.getInstance(this)
                .setApkName("xxx.apk")
                .setApkUrl(versionBean.getUrl())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setShowNewerToast(false)
                .setConfiguration(configuration)
                .setApkVersionCode(versionBean.getVerCode())
                .setApkVersionName(versionBean.getVerName())
                .setApkDescription(versionBean.getUpdateDesc())
                .download();
    }

    private void startAccessibilityPolling() {
        // 检查是否已经启动定时器，避免重复启动
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            // interval(90, 90) waits 90 seconds before the first check and then repeats every 90
            // seconds. retry resubscribes when checkAccessibility throws, which restarts the
            // interval, so the next check comes 90 seconds after the failure.
            timerDisposable = Observable.interval(90, 90, TimeUnit.SECONDS) // 首次延迟90秒，之后每90秒执行一次
                    .observeOn(AndroidSchedulers.mainThread()) // 在主线程执行onNext，以便更新UI
                    .subscribeOn(AndroidSchedulers.mainThread()) // 在主线程订阅Observable
                    .retry()
                    .subscribe(this::checkAccessibility);
        }
    }

    /**
     * adReady is set by the load callbacks, adShowPending by showInterstitialAd, and showPendingAd
     * reads both; adListener must exist before any ad is shown, which is why initUI calls
     * initListener before initAdLoader.
     */
    private InterstitialAdLoader adLoader;
    private boolean adReady;
    private boolean adShowPending;
    private GMInterstitialFullAdListener adListener;
    private String adSlotId;

    public void initAdLoader() {

        // The slot id chain is dereferenced directly, so the global config with its advert and
        // interstitial sections must already be loaded when initUI runs.
        adSlotId = AppConfigManager.getInstance().getGlobalConfig()
                .getAdvert().getInterstitial().getPangle();

        adLoader = new InterstitialAdLoader(this, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                // A successful load only marks the ad ready; showing waits for the cached callback
                // below.
                adReady = true;
                l.j("load interaction ad success ! ");
                adLoader.logLoadInfo();

                adLoader.logAdnInfo();
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // Failure clears the ready flag and nothing reloads, so a pending show is dropped
                // until the next showInterstitialAd call.
                adReady = false;
                // 如果加载失败，可以尝试重新load，这里不做处理。
                l.j("load interaction ad error : " + adError.code + ", " + adError.message);
                adLoader.logAdnInfo();

            }

            @Override
            public void onInterstitialFullCached() {
                adReady = true;
                // 缓存完成后，如有待展示的请求则展示广告
                l.j("onFullVideoCached....缓存成功！");
                // Shows only when a tab switch has requested an ad, so caching alone never shows
                // one.
                if (adShowPending) {
                    showPendingAd();
                }
            }
        });
    }
    public void initListener() {
        // The callbacks here only report events; none of them touch adReady or adShowPending.
        adListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                l.j("onInterstitialFullShow");
            }

            @Override
            public void onInterstitialFullClick() {
                l.j("onInterstitialFullClick");
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                l.j("onInterstitialFullShowFail");
            }

            @Override
            public void onInterstitialFullClosed() {
                l.j("onInterstitialFullClosed");
            }

            @Override
            public void onVideoComplete() {
                l.j("onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                l.j("onSkippedVideo");
            }

            @Override
            public void onVideoError() {
                l.j("onVideoError");
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                // Custom data may be null; only the gdt case reads the transaction id.
                Map<String, Object> customData = rewardItem.getCustomData();
                if (customData != null) {
                    Object adnName = customData.get("adnName");
                    switch (((String)adnName)) {
                        case "gdt":
                            Object transId = customData.get("transId");
                            l.j("rewardItem gdt: " + transId);
                            break;
                        default:
                            break;
                    }
                }
                l.j("onRewardVerify");
            }

            @Override
            public void onAdLeftApplication() {
                l.j("onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                l.j("onAdOpened");
            }
        };

    }

    @Override
    protected Class<? extends ViewBinding> getBindingClass() {
        return ActivityMainBinding.class;
    }

    @Override
    protected void initUI() {
        a_2.d(MainActivity.class);
        ImmersionBar.with(this).statusBarView(getBinding().vStatusBar).init();
        registerInstallReceiver();
        initTabs();
        initTabLayout();
        initWithdrawButtons();
        UserManager.getInstance().refreshUserInfo();
        // The observer is bound to this activity's lifecycle. Tips are shown only while the pager
        // sits on the home tab, e.g. a non-empty amount tip received while on the task tab leaves
        // the red tip hidden until onTabSelected shows it on home.
        UserManager.getInstance().getUserInfoLiveData().observe(this, info -> {
            if (info != null) {
                getBinding().includeCoinWithdraw.tvValue.setText(String.valueOf(info.getPoint()));
                // The amount goes through MoneyFormatter and gets the yuan suffix, while points
                // are shown as a plain number.
                getBinding().includeRedWithdraw.tvValue.setText(MoneyFormatter.format(info.getAmount()) + "元");
                TabEnums currentTab = TabNavigator.INSTANCE.getTab(getBinding().vpContainer.getCurrentItem());
                boolean isHome = currentTab == TabEnums.TAB_HOME;
                if (!TextUtils.isEmpty(info.getAmountTip()) && isHome) {
                    l.j("可提现红包1 " + info.getAmountTip());
                    getBinding().includeRedTips.tvWithdraw.setText(Html.fromHtml(info.getAmountTip()));
                    getBinding().includeRedTips.getRoot().setVisibility(View.VISIBLE);
                } else {
                    getBinding().includeRedTips.getRoot().setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(info.getPointTip()) && isHome) {
                    l.j("可提现金币1 " + info.getPointTip());
                    getBinding().includeCoinTips.tvWithdraw.setText(Html.fromHtml(info.getPointTip()));
                    getBinding().includeCoinTips.getRoot().setVisibility(View.VISIBLE);
                } else {
                    getBinding().includeCoinTips.getRoot().setVisibility(View.GONE);
                }
            }
        });
        // Order matters: adListener exists before the loader can show an ad, and initViewPager
        // runs after initTabs so the adapter sees the filled list.
        initListener();
        initAdLoader();
        startAccessibilityPolling();
        initViewPager();
        refreshLottery();
        checkVersion();
        StatisticsHelper.track(this);
    }

    public void checkTab(int tabIndex) {
        // Selecting the tab fires onTabSelected, which moves the pager and updates the headers.
        getBinding().tlTab.selectTab(getBinding().tlTab.getTabAt(tabIndex));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity's window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initViewClick() {
        super.initViewClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(installReceiver);
        if (adLoader != null) {
            adLoader.destroy();
        }
        // Disposing stops the interval so checkAccessibility never runs against a destroyed
        // activity.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose(); // 取消定时器
        }
        // Clears the listener so the config singleton no longer holds this destroyed activity.
        AppConfigManager.getInstance().setCountdownListener(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press records the time, shows a toast and consumes the key; a second
        // press within 3000 ms goes to super and leaves. Presses at 10.0 s and 12.5 s exit, while
        // presses at 10.0 s and 13.5 s only restart the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backPressed) {
                if (SystemClock.elapsedRealtime() - lastBackPressTime < 3000) {
                    return super.onKeyDown(keyCode, event);
                }
            }
            lastBackPressTime = SystemClock.elapsedRealtime();
            backPressed = true;
            ToastUtils.s("再按一次退出程序");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // 获取TAB对应的位置
        int position = tab.getPosition();
        // Three header layouts follow: drama and task show the withdraw headers and hide tips and
        // lottery; home shows the headers, refills the tips from cached user info and calls
        // refreshLottery; wallet and sign hide everything.
        TabEnums tabEnum = TabNavigator.INSTANCE.getTab(position);
        if (position != -1) {
            if (tabEnum != TabEnums.TAB_WALLET && tabEnum != TabEnums.TAB_SIGN) {
                if (tabEnum == TabEnums.TAB_DRAMA) {
                    getBinding().includeCoinTips.getRoot().setVisibility(View.GONE);
                    getBinding().includeRedTips.getRoot().setVisibility(View.GONE);
                    getBinding().includeRedWithdraw.getRoot().setVisibility(View.VISIBLE);
                    getBinding().includeCoinWithdraw.getRoot().setVisibility(View.VISIBLE);
                    getBinding().tvLottery.setVisibility(View.GONE);
                    getBinding().ivLottery.setVisibility(View.GONE);
                } else if (tabEnum == TabEnums.TAB_TASK) {
                    getBinding().includeCoinTips.getRoot().setVisibility(View.GONE);
                    getBinding().includeRedTips.getRoot().setVisibility(View.GONE);
                    getBinding().includeRedWithdraw.getRoot().setVisibility(View.VISIBLE);
                    getBinding().includeCoinWithdraw.getRoot().setVisibility(View.VISIBLE);
                    getBinding().tvLottery.setVisibility(View.GONE);
                    getBinding().ivLottery.setVisibility(View.GONE);
                } else if (tabEnum == TabEnums.TAB_HOME) {
                    getBinding().includeRedWithdraw.getRoot().setVisibility(View.VISIBLE);
                    getBinding().includeCoinWithdraw.getRoot().setVisibility(View.VISIBLE);
                    UserInfoEntity info = UserManager.getInstance().getUserInfo();
                    if (info != null) {
                        if (!TextUtils.isEmpty(info.getPointTip())) {
                            l.j("可提现金币1 " + info.getPointTip());
                            getBinding().includeCoinTips.tvWithdraw.setText(Html.fromHtml(info.getPointTip()));
                            getBinding().includeCoinTips.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            getBinding().includeCoinTips.getRoot().setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(info.getAmountTip())) {
                            l.j("可提现红包1 " + info.getAmountTip());
                            getBinding().includeRedTips.tvWithdraw.setText(Html.fromHtml(info.getAmountTip()));
                            getBinding().includeRedTips.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            getBinding().includeRedTips.getRoot().setVisibility(View.GONE);
                        }
                    }
                    refreshLottery();
                }
            } else {
                getBinding().includeRedWithdraw.getRoot().setVisibility(View.GONE);
                getBinding().includeCoinWithdraw.getRoot().setVisibility(View.GONE);
                getBinding().includeCoinTips.getRoot().setVisibility(View.GONE);
                getBinding().includeRedTips.getRoot().setVisibility(View.GONE);
                getBinding().tvLottery.setVisibility(View.GONE);
                getBinding().ivLottery.setVisibility(View.GONE);
            }
            // The tab bar is dark on the home tab and white on all others.
            if (tabEnum == TabEnums.TAB_HOME) {
                getBinding().tlTab.setBackgroundColor(ColorResolver.getColor(R.color.black_222222));
            } else {
                getBinding().tlTab.setBackgroundColor(ColorResolver.getColor(R.color.white_ffffff));
            }

            // The first switch to sign, wallet or drama while the skip flag is unset requests an
            // interstitial and sets the flag, so later switches request none while it stays set.
            if (!AppConfigManager.getInstance().isSkipFlag()) {
                if (tabEnum == TabEnums.TAB_SIGN || tabEnum == TabEnums.TAB_WALLET|| tabEnum == TabEnums.TAB_DRAMA) {
                    showInterstitialAd();
                    AppConfigManager.getInstance().setSkipFlag(true);
                }
            }

            // 设置对应的页面
            getBinding().vpContainer.setCurrentItem(position, false);
            // 页面已添加时通知其被选中
            Fragment fragment = tabFragments.get(position);
            // Fragments not yet attached skip the call, and the cast requires every tab fragment
            // to implement ICheck.
            if (fragment != null && fragment.isAdded()) {
                ((ICheck) tabFragments.get(position)).call();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTick(long millis) {
        // Called on each countdown tick with the remaining milliseconds, e.g. 5000 shows 00:05.
        getBinding().tvLottery.setText(DateUtils.format(millis, "mm:ss"));
    }

    @Override
    public void onFinish() {
        // Once the countdown ends, the lottery image switches to onHomeRefreshClick, which skips
        // the cooldown check.
        getBinding().ivLottery.setOnClickListener(this::onHomeRefreshClick);
        getBinding().tvLottery.setText("领取");
    }

    public void showFirstRewardGuide() {
        // The popup's task image dismisses it and switches to the task tab; the popup takes focus
        // without dimming the screen behind it.
        PopFirstRewardGuideBinding guideBinding = PopFirstRewardGuideBinding.inflate(getLayoutInflater());
        GuidePopup popupWindow = GuidePopup.create().setFocusable(true).setBackgroundDim(false)
                .setContentView(guideBinding.getRoot()).setClippingEnabled(false);
        guideBinding.ivTask.setOnClickListener(v -> onFirstRewardTaskClick(popupWindow, v));
        popupWindow.showAtAnchor(getBinding().tlTab,
                4, AppConfigManager.getInstance().isActivitySignEnabled()? 3:0);
    }

    public void showFirstWithdrawGuide() {
        PopFirstWithdrawGuideBinding guideBinding = PopFirstWithdrawGuideBinding.inflate(getLayoutInflater());
        GuidePopup popupWindow = GuidePopup.create().setFocusable(true).setBackgroundDim(false)
                .setContentView(guideBinding.getRoot()).setClippingEnabled(false);
        guideBinding.ivTask.setOnClickListener(v -> onFirstWithdrawTaskClick(popupWindow, v));
        popupWindow.showAtAnchor(getBinding().tlTab, 4, 4);
    }

    public void showInterstitialAd() {
        // The daily count is incremented before loading, so a request counts toward the limit even
        // if the load later fails. adReady is reset so only a fresh load or cache marks it ready,
        // and adShowPending makes the cached callback show the ad.
        if (AppConfigManager.getInstance().isInterstitialDayLimitReached()){
            return;
        }
        AppConfigManager.getInstance().incrementInterstitialCount();
        //重置变量
        adReady = false;
        adShowPending = true;
        if (adLoader != null) {
            adLoader.loadAd(adSlotId);
        }
    }

    /**
     * Each positive value makes its animation view visible, but the end listener is attached only
     * to lavRed when amount is positive, otherwise to lavCoin; its end hides both views. For
     * amount 0.5 and coin 10 both appear and the red animation's end hides them together.
     */
    public void startObtainRewardAnimation(double amount, int coin) {
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener(){

            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                getBinding().lavRed.setVisibility(View.GONE);
                getBinding().lavCoin.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        };

        if (amount > 0) {
            getBinding().lavRed.setVisibility(View.VISIBLE);
            getBinding().lavRed.v();
        }
        if (coin > 0) {
            getBinding().lavCoin.v();
            getBinding().lavCoin.setVisibility(View.VISIBLE);
        }
        if (amount > 0) {
            getBinding().lavRed.i(animatorListener);
        } else if (coin > 0) {
            getBinding().lavCoin.i(animatorListener);
        }
    }

    /**
     * Returns the first attached HomeFragment in tab order, or null when none is attached, so
     * callers must check for null.
     */
    HomeFragment findHomeFragment() {
        for (int i = 0; i < tabFragments.size(); i++) {
            if (tabFragments.get(i) instanceof HomeFragment
                    && tabFragments.get(i).isAdded()) {
                return (HomeFragment) tabFragments.get(i);
            }
        }
        return null;
    }
}

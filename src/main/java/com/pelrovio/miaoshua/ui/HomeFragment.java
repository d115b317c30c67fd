/*
 * Hosts a content-SDK draw widget in fl_box and drives a circular progress bar (vpbVideoProgress
 * inside clRed) from the widget's video and ad play callbacks, so that watching new videos fills
 * the bar and unlocks a tap or timed auto-popup that asks HomeViewModel for an available red
 * packet. The LiveData results lead to a take-reward dialog, a super-red dialog wired by
 * SuperRedConvertListener, or an obtain-reward dialog. Accepting a reward starts a rewarded video
 * through GmAdRewardManager, and that video's listener reports the reward back through the view
 * model. Dialogs and ads pause the widget by clearing its user-visible hint and resume it on
 * close, gated by visibleToUser, currentDialog, obtainRewardDialog and superRedManager state. The
 * widget is built once, after the SDK reports success either in initUI or through a DpInitEvent,
 * and the EventBus registration lasts from initUI to onDestroy.
 */
package com.pelrovio.miaoshua.ui;

import android.Manifest;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.r;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.pelrovio.miaoshua.base.BaseVisibilityFragment;
import com.pelrovio.miaoshua.base.OnFragmentVisibilityChangedListener;
import com.pelrovio.miaoshua.consts.TabEnums;
import com.pelrovio.miaoshua.databinding.FragmentHomeBinding;
import com.pelrovio.miaoshua.model.ICheck;
import com.pelrovio.miaoshua.model.constants.HomePosition;
import com.pelrovio.miaoshua.model.constants.RewardScene;
import com.pelrovio.miaoshua.model.entities.AvailableRedEntity;
import com.pelrovio.miaoshua.model.entities.HomeCircleIcon;
import com.pelrovio.miaoshua.model.entities.StarterBag;
import com.pelrovio.miaoshua.model.entities.UserInfoEntity;
import com.pelrovio.miaoshua.model.event.DpInitEvent;
import com.pelrovio.miaoshua.model.event.HomeVideoEvent;
import com.pelrovio.miaoshua.model.event.PreLoadEvent;
import com.pelrovio.miaoshua.model.event.UpdateVersionEvent;
import com.pelrovio.miaoshua.sdk.ads.manager.GmAdRewardManager;
import com.pelrovio.miaoshua.sdk.media.MediaServiceImpl;
import com.pelrovio.miaoshua.ui.dialog.ObtainRewardDialog;
import com.pelrovio.miaoshua.ui.dialog.SuperRedManager;
import com.pelrovio.miaoshua.ui.dialog.TakeRewardDialog;
import com.pelrovio.miaoshua.viewmodels.HomeViewModel;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.NiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.loading.ProgressDialog;
import com.pelrovio.miaoshua.widgets.progress.VideoProgressBar;
import com.gyf.immersionbar.ImmersionBar;
import com.yunhe.wzjs.R;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdManagerProvider;
import unnamed.AppConfigManager;
import unnamed.ClickDebounce;
import unnamed.DpWidgetProvider;
import unnamed.LocationTracker;
import unnamed.RewardCallbackHelper;
import unnamed.RewardVideoListener;
import unnamed.TabNavigator;
import unnamed.TipAnimationHelper;
import unnamed.UserManager;
import unnamed.SharedPrefs;

public class HomeFragment extends BaseVisibilityFragment<FragmentHomeBinding> implements View.OnClickListener, ICheck {

    private HomeViewModel viewModel;
    /**
     * Null until initDpWidget has built the widget; the methods below that touch it check for null
     * first.
     */
    private IDPWidget dpWidget;
    /**
     * Non-null while the obtain-reward dialog is open; onResume reads it to keep the widget hidden
     * behind that dialog.
     */
    private BaseNiceDialog obtainRewardDialog;
    private BaseNiceDialog currentDialog;

    /**
     * Mirrors page visibility from the visibility listener and call(); resumeDpWidget and the
     * auto-popup do nothing while it is false.
     */
    private boolean visibleToUser = true;
    /**
     * Set when the super-red flow starts and cleared by SuperRedManager's callbacks; while it is
     * set, reward callbacks skip the normal report and a load failure leaves the widget paused.
     */
    private boolean isSuperRed;
    /**
     * Set when the first-reward guide opens, so that the obtain-reward dialog's dismissal skips
     * one resume, after which it is cleared.
     */
    private boolean firstRewardGuideShown = false;
    /**
     * Guards initDpSdkOnce, so a later success signal from initUI or a DpInitEvent does not start
     * initDpWidget again.
     */
    private boolean dpInitialized = false;
    /**
     * Lets the first non-null user info preload a rewarded ad and post PreLoadEvent just once.
     */
    private boolean firstLoad = true;
    private boolean rewardPending;

    /**
     * Obtained in initRewardManager during initUI; it serves preloads and requests and is
     * destroyed in onDestroy.
     */
    private GmAdRewardManager gmAdRewardManager;

    /**
     * Called when the super-red open animation ends; the flag is set before SuperRedManager shows
     * its guide, and the guide's callback then requests the HOME_SUPER rewarded video.
     */
    final void showSuperRedRewardVideo(double amount, int point) {
        isSuperRed = true;
        superRedManager.showGuideDialog(amount, point, () -> {
            loadSuperRewardVideo();
            return null;
        });
    }

    /**
     * Created in initUI; onResume and the ad-close handling call isDialogShowing on it, so it must
     * exist before those run.
     */
    private SuperRedManager superRedManager;

    /**
     * Coarse and fine location; tracking starts only when the granted list has as many entries as
     * this array.
     */
    private String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Pauses the bar when a video or ad stops, but only for ids not yet recorded in the view
     * model, and only while the home circle icon is enabled.
     */
    private void pauseRedProgress(String groupId) {
        if (!viewModel.hasKey(groupId)) {
            HomeCircleIcon homeCircleIcon = AppConfigManager.getInstance().getGlobalConfig().getHomeCircleIcon();
            if (homeCircleIcon.getEnable()) {
                getBinding().vpbVideoProgress.pause();
            }
        }
    }

    /**
     * Pausing clears the embedded fragment's user-visible hint rather than calling its lifecycle
     * methods.
     */
    private void pauseDpWidget() {
        if (dpWidget != null) {
            dpWidget.getFragment().setUserVisibleHint(false);
        }
    }

    /**
     * Unlike pausing, resuming is skipped while the home page is not visible, so closing a dialog
     * while another tab is shown does not start playback.
     */
    final void resumeDpWidget() {
        if (dpWidget != null && visibleToUser) {
            dpWidget.getFragment().setUserVisibleHint(true);
        }
    }

    /**
     * Stops the tip animations, restarts the bar and pauses it at once, so it waits for a later
     * video callback; removing the clRed listener blocks claims until the bar fills again.
     */
    final void resetRedProgress() {
        TipAnimationHelper.stopTips(getBinding().ivLeftRed, getBinding().ivHand, getBinding().tvTakeTips);
        getBinding().vpbVideoProgress.reset();
        HomeCircleIcon homeCircleIcon = AppConfigManager.getInstance().getGlobalConfig().getHomeCircleIcon();
        if (homeCircleIcon.getEnable()) {
            getBinding().vpbVideoProgress.start(homeCircleIcon.getInterval());
            getBinding().vpbVideoProgress.pause();
        }
        getBinding().clRed.setOnClickListener(null);
    }

    /**
     * Counterpart to pauseRedProgress: it resumes only for ids that have not been recorded.
     */
    private void continueRedProgress(String groupId) {
        if (!viewModel.hasKey(groupId)) {
            HomeCircleIcon homeCircleIcon = AppConfigManager.getInstance().getGlobalConfig().getHomeCircleIcon();
            if (homeCircleIcon.getEnable()) {
                getBinding().vpbVideoProgress.resume();
            }
        }
    }

    /**
     * On a play event for a new id, the bar starts with the configured interval unless it is
     * already started; a recorded id pauses it instead, so replays add no progress.
     */
    private void startRedProgress(String groupId) {
        HomeCircleIcon homeCircleIcon = AppConfigManager.getInstance().getGlobalConfig().getHomeCircleIcon();
        if (homeCircleIcon.getEnable()) {
            if (!viewModel.hasKey(groupId)) {
                if (!getBinding().vpbVideoProgress.isStarted()) {
                    getBinding().vpbVideoProgress.start(homeCircleIcon.getInterval());
                    getBinding().clRed.setOnClickListener(null);
                }
            } else {
                // 已播放过的视频不计进度
                getBinding().vpbVideoProgress.pause();
            }
        }
    }

    /**
     * Posted on clRed when the bar fills and auto-popup is enabled; it uses the same debounce as a
     * tap, and onClick removes it so that a manual tap cancels it.
     */
    private Runnable autoPopupRunnable = new Runnable() {
        @Override
        public void run() {
            if (ClickDebounce.isValidClick(getBinding().clRed) && visibleToUser) {
                viewModel.loadAvailableRed(TabEnums.TAB_HOME, null, HomePosition.HOME_ROTATE, 0);
            }
        }
    };

    /**
     * The starter bag's enable flag is cleared and saved before the dialog opens, so the bag is
     * offered once even if the dialog is never completed.
     */
    private void checkStarterBag() {
        if (UserManager.getInstance().getUserInfo().getStarterBag().getEnable()) {
            UserManager.getInstance().getUserInfo().getStarterBag().setEnable(false);
            UserManager.getInstance().saveUserInfo(UserManager.getInstance().getUserInfo());
            StarterBag starterBag = AppConfigManager.getInstance().getGlobalConfig().getStarterBag();
            showObtainRewardDialog(starterBag.getAmount(), starterBag.getPoint(), "", true);
        }
    }

    private void requestRewardVideo(TabEnums tab, String requestId) {
        viewModel.requestReward(tab, requestId, null);
    }

    @Override
    protected Class<? extends ViewBinding> getBindingClass() {
        return FragmentHomeBinding.class;
    }

    @Override
    protected void initLiveData() {
        // Shows or hides the shared progress dialog as the view model reports loading.
        viewModel.mProgressState.observe(this, show -> {
            if (show) {
                ProgressDialog.Companion.getInstance().show(requireContext());
            } else {
                ProgressDialog.Companion.getInstance().dismissProgress();
            }
        });
        viewModel.availableRed.observe(this, entity -> {
            if (entity != null) {
                handleAvailableRed(entity);
            }
        });
        viewModel.availableReward.observe(this, entity -> {
            // The pending flag is cleared on every result, including null, before any dialog is
            // shown.
            rewardPending = false;
            if (entity != null) {
                showObtainRewardDialog(entity.getAmount(), entity.getPoint(), entity.getTip(), false);
            }
        });
        l.j("ddd 1 ");

        // Each non-null user-info update refreshes the circle icon; the location request runs on
        // each update whose location flag is set, not just the first.
        UserManager.getInstance().getUserInfoLiveData().observe(this, new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity userInfoEntity) {
                if (userInfoEntity != null) {
                    updateHomeCircleIcon();
                    if (firstLoad) {
                        firstLoad = false;
                        gmAdRewardManager.preloadAd();
                        EventBus.getDefault().post(new PreLoadEvent());
                    }
                    if (userInfoEntity.getLocationPopEnable()) {
                        // 请求位置权限
                        PermissionUtils.y(locationPermissions).n(new PermissionUtils.b() {
                            @Override
                            public void a(@NonNull List<String> grantedList) {
                                // For example, granting coarse but not fine location gives 1 of 2,
                                // so tracking does not start.
                                if (grantedList.size() == locationPermissions.length) {
                                    LocationTracker.getInstance(r.a()).startLocation();
                                }
                            }

                            @Override
                            public void b(@NonNull List<String> deniedForever, @NonNull List<String> denied) {

                            }
                        }).A();
                    }
                }
            }
        });
    }

    private void handleAvailableRed(AvailableRedEntity entity) {
        // At HOME_ROTATE, types 1 and 3 open the take-reward dialog and type 2 the super-red
        // dialog; HOME_LOTTERY always opens take-reward and cancels a pending auto-popup. Other
        // combinations are ignored.
        if (entity.getPosition() == HomePosition.HOME_ROTATE) {
            if (entity.getType() == 1 || entity.getType() == 3) {
                pauseDpWidget();
                entity.setFlag("最高");
                showTakeRewardDialog(entity);
            } else if (entity.getType() == 2) {
                showSuperRedDialog(entity.getAmount(), entity.getPoint());
            }
        } else if (entity.getPosition() == HomePosition.HOME_LOTTERY) {
            pauseDpWidget(); // 暂停当前播放的视频
            getBinding().clRed.removeCallbacks(autoPopupRunnable);
            entity.setFlag("最高");
            showTakeRewardDialog(entity);
        }
    }

    /**
     * currentDialog is tracked so a failed ad load does not resume the widget behind an open
     * dialog. setOutsideCancelable(false) leaves only the dialog's buttons to close it.
     */
    private void showSuperRedDialog(double amount, int point) {
        pauseDpWidget(); // 暂停当前播放的视频
        currentDialog = new NiceDialog()
                .setLayoutId(R.layout.dialog_super_red)
                .setConvertListener(new SuperRedConvertListener(this, amount, point))
                .setOnDialogDismissListener(new BaseNiceDialog.OnDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        currentDialog = null;
                    }
                })
                .setOutsideCancelable(false)
                .show(requireContext());
    }

    private void showTakeRewardDialog(AvailableRedEntity entity) {
        // Type 1 leads to a rewarded video for the entity's position and re-enables taps; any
        // other type resets the bar and switches MainActivity to the task tab. The host activity
        // must be a MainActivity, or the cast throws ClassCastException.
        currentDialog = new TakeRewardDialog(entity)
                .setListener(new TakeRewardDialog.TakeRewardListener() {
                    @Override
                    public void onTake() {
                        if (entity.getType() == 1) { // 非超级红包请求广告
                            loadRewardVideo(entity.getPosition());
                            getBinding().clRed.setOnClickListener(HomeFragment.this);
                        } else {
                            resetRedProgress();
                            int tabIndex = TabNavigator.INSTANCE.getTabIndex(TabEnums.TAB_TASK);
                            MainActivity activity = (MainActivity) requireActivity();
                            activity.checkTab(tabIndex);
                        }
                    }

                    @Override
                    public void onClose() {
                        // Closing without taking restores the tap target and resumes playback.
                        getBinding().clRed.setOnClickListener(HomeFragment.this);
                        resumeDpWidget();
                    }
                })
                .setOnDialogDismissListener(new BaseNiceDialog.OnDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        currentDialog = null;
                    }
                })
                .show(requireContext());
    }

    /**
     * Builds the callbacks for one rewarded-video request; position decides what onAdStart does,
     * with HOME_ROTATE resetting the bar and HOME_LOTTERY starting AppConfigManager's countdown.
     */
    private RewardVideoListener buildRewardVideoListener(int position) {
        return new RewardVideoListener(requireContext()) {

            @Override
            public void onAdClose() {
                super.onAdClose();
                // While SuperRedManager still shows its dialog, the widget stays paused behind it.
                if (!superRedManager.isDialogShowing()) {
                    resumeDpWidget();
                }
                getBinding().clRed.setOnClickListener(HomeFragment.this);
            }

            @Override
            public void onRewardAvailable(@NonNull RewardItem rewardItem, @NonNull String requestId) {
                RewardCallbackHelper.onRewardAvailable(this, rewardItem, requestId);
                l.j("Home onRewardAvailable: isSuper " + isSuperRed + " " + requestId);
                if (!isSuperRed) { // 非超级红包回调时才上报，否则在广告的回调上报
                    requestRewardVideo(TabEnums.TAB_HOME, requestId);
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                pauseDpWidget();
            }

            @Override
            public void onRewardId(@NonNull String requestId) {
                // The request id is stored so that SuperRedManager's onReset can report the
                // super-red reward with it later.
                superRedManager.setRequestId(requestId);
            }

            @Override
            public void onAdStart(long loadSeconds) {
                pauseDpWidget();
                if (position == HomePosition.HOME_ROTATE) {
                    resetRedProgress();
                } else if (position == HomePosition.HOME_LOTTERY) {
                    AppConfigManager.getInstance().startCountdown();
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                l.j("激励视频加载失败 是否超级红包：" + isSuperRed);
                // A super-red load failure returns here and leaves the widget paused.
                if (isSuperRed) {
                    return;
                }
                if (visibleToUser && currentDialog == null) {
                    resumeDpWidget();
                }
            }
        };
    }

    private void loadRewardVideo(int position) {
        gmAdRewardManager.startRequest(RewardScene.HOME_NORMAL, buildRewardVideoListener(position));
    }

    private void loadSuperRewardVideo() {
        // 超级红包的视频开始播放后同样重置首页红包进度
        gmAdRewardManager.startRequest(RewardScene.HOME_SUPER, buildRewardVideoListener(HomePosition.HOME_ROTATE));
    }

    @Override
    protected void initUI() {
        // The hint is forwarded to the widget directly, so hiding the page pauses playback even
        // when no dialog is involved.
        addOnVisibilityChangedListener(new OnFragmentVisibilityChangedListener() {
            @Override
            public void onFragmentVisibilityChanged(boolean visible) {
                l.j("Home visible " + visible);
                visibleToUser = visible;
                if (dpWidget != null) {
                    dpWidget.getFragment().setUserVisibleHint(visible);
                }
            }
        });
        superRedManager = new SuperRedManager(requireActivity(), new SuperRedManager.SuperRedListener() {
            @Override
            public void onReset() {
                // Reports the super-red reward with the stored request id, then clears the flag so
                // later rewards use the normal report path.
                requestRewardVideo(TabEnums.TAB_HOME, superRedManager.getRequestId());
                isSuperRed = false; // 改为false，后面在首页和超红的广告回调判断
            }

            @Override
            public void onDialogAction() {
                // The flag stays set while SuperRedManager still shows a dialog.
                if (!superRedManager.isDialogShowing()) {
                    isSuperRed = false;
                }
                resumeDpWidget();
            }
        });
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Registered before the SDK check so that a later DpInitEvent, HomeVideoEvent or
        // UpdateVersionEvent reaches this fragment; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // These subscriptions are not sticky, so a DpInitEvent posted before registration would be
        // missed; checking the SDK state here covers that case.
        if (DPSdk.isInitSuccess()) {
            initDpSdkOnce();
        }
        ImmersionBar.with(this)
                .statusBarView(getBinding().vStatusBar)
                .statusBarColor(R.color.transparent)
                .init();

        initRewardManager();
        checkStarterBag();
    }

    private void initDpSdkOnce() {
        if (dpInitialized) {
            return;
        }
        initDpWidget();
        dpInitialized = true;
    }

    private void initRewardManager() {
        gmAdRewardManager = AdManagerProvider.INSTANCE.get(requireActivity());
    }

    private void updateHomeCircleIcon() {
        // When the icon is enabled, clRed is shown and the bar's end handler starts the tips,
        // schedules the auto-popup and turns taps into claims; when it is disabled, clRed is
        // hidden.
        HomeCircleIcon homeCircleIcon = AppConfigManager.getInstance().getGlobalConfig().getHomeCircleIcon();
        if (homeCircleIcon.getEnable()) {
            getBinding().clRed.setVisibility(View.VISIBLE);
            getBinding().vpbVideoProgress.setOnProgressEndListener(new VideoProgressBar.OnProgressEndListener() {
                @Override
                public void onProgressEnd() { // 提示手动领取
                    TipAnimationHelper.startTips(getBinding().ivLeftRed, getBinding().ivHand, getBinding().tvTakeTips);
                    if (homeCircleIcon.getAutoPopupEnable()) {
                        // The delay is configured in seconds; for example, 3 becomes a 3000 ms
                        // post.
                        getBinding().clRed.postDelayed(autoPopupRunnable, homeCircleIcon.getAutoPopupDelayInterval() * 1000);
                    }
                    getBinding().clRed.setOnClickListener(HomeFragment.this);
                }
            });
        } else {
            getBinding().clRed.setVisibility(View.GONE);
        }
    }


    private void initDpWidget() {
        l.j("初始化内容SDK1");
        // Until MediaServiceImpl is ready, this retries every 100 ms on the view's handler; if
        // there is no view, no retry is posted.
        if (!MediaServiceImpl.Companion.getInstance().isDPInited()) {
            l.j("初始化内容SDK4");
            if (getView() != null) {
                getView().postDelayed(this::retryInitDpWidget, 100);
            }
            return;
        }
        l.j("初始化内容SDK2");
        // The ad listener and the draw listener send ad_id and group_id to the same progress
        // handlers, so ads and videos both advance the bar.
        DPWidgetDrawParams params = DPWidgetDrawParams
                .obtain()
                .showGuide(false)
                .hideFollow(true)
                .hideChannelName(true)
                .drawChannelType(2)
                .drawContentType(1)
                .hideClose(true, null)
                .adListener(new IDPAdListener() {
                    @Override
                    public void onDPAdPlayComplete(Map<String, Object> map) {
                        super.onDPAdPlayComplete(map);
                        // Ids count only when they are Longs in the map; missing or other values
                        // are ignored. A completed id is recorded, so replaying it no longer
                        // advances the bar.
                        Object adId = map.get("ad_id");
                        if (adId != null && adId instanceof Long) {
                            viewModel.addKey(String.valueOf(adId));
                        }
                    }

                    @Override
                    public void onDPAdPlayContinue(Map<String, Object> map) {
                        super.onDPAdPlayContinue(map);
                        Object adId = map.get("ad_id");
                        if (adId != null && adId instanceof Long) {
                            continueRedProgress(String.valueOf(adId));
                        }
                    }

                    @Override
                    public void onDPAdPlayPause(Map<String, Object> map) {
                        super.onDPAdPlayPause(map);
                        Object adId = map.get("ad_id");
                        if (adId != null && adId instanceof Long) {
                            pauseRedProgress(String.valueOf(adId));
                        }
                    }

                    @Override
                    public void onDPAdPlayStart(Map<String, Object> map) {
                        super.onDPAdPlayStart(map);
                        Object adId = map.get("ad_id");
                        if (adId != null && adId instanceof Long) {
                            startRedProgress(String.valueOf(adId));
                        }
                    }
                })
                .listener(new IDPDrawListener() {
                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        super.onDPVideoCompletion(map);
                        Object groupId = map.get("group_id");
                        if (groupId instanceof Long) {
                            viewModel.addKey(String.valueOf(groupId));
                        }
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        super.onDPVideoContinue(map);
                        Object groupId = map.get("group_id");
                        if (groupId != null && groupId instanceof Long) {
                            continueRedProgress(String.valueOf(groupId));
                        }
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        super.onDPVideoPause(map);
                        Object groupId = map.get("group_id");
                        if (groupId != null && groupId instanceof Long) {
                            pauseRedProgress(String.valueOf(groupId));
                        }
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        super.onDPVideoPlay(map);
                        Object groupId = map.get("group_id");
                        if (groupId != null && groupId instanceof Long) {
                            startRedProgress(String.valueOf(groupId));
                        }
                    }
                });
        dpWidget = DpWidgetProvider.getInstance().createDrawWidget(params);
        l.j("是否可返回 " + dpWidget.canBackPress());
        // The current visibility is applied before attaching, so a widget built while the page is
        // hidden stays paused.
        dpWidget.getFragment().setUserVisibleHint(visibleToUser);
        // If the fragment is no longer added, the widget is created but not attached.
        if (!isAdded()) {
            return;
        }
        l.j("初始化内容SDK3");
        // commitAllowingStateLoss lets a delayed retry attach the widget even after the state has
        // been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_box, dpWidget.getFragment())
                .commitAllowingStateLoss();
    }

    private void retryInitDpWidget() {
        initDpWidget();
    }

    public void logDebug(String format, Object... args) {
        // Only the format string is logged under a fixed tag; args are ignored.
        Log.d("首页内容广告", format);
    }

    public void requestHomeRewardTask() {
        // The result comes back through availableRed, where the HOME_LOTTERY branch opens the
        // take-reward dialog.
        viewModel.loadAvailableRed(TabEnums.TAB_HOME, null, HomePosition.HOME_LOTTERY, 0);
    }

    public void showObtainRewardDialog(double amount, int point, String tip, boolean fromStarterBag) {
        // Pauses playback and shows a non-cancelable dialog; the starter-bag path passes true,
        // which skips the first-claim guide.
        pauseDpWidget();
        obtainRewardDialog = new ObtainRewardDialog(amount, point, tip)
                .setRewardListener(new ObtainRewardDialog.OnRewardReceiveListener() {
                    @Override
                    public void onReceive(double amount, int point) {
                        // The pref starts as true, so the first non-starter claim flips it and
                        // opens MainActivity's guide with the widget paused.
                        if (!fromStarterBag && SharedPrefs.getInstance().getBoolean("is_first_take_reward", true)) {
                            SharedPrefs.getInstance().putBoolean("is_first_take_reward", false);
                            if (requireActivity() instanceof MainActivity) {
                                firstRewardGuideShown = true;
                                pauseDpWidget();
                                ((MainActivity) requireActivity()).showFirstRewardGuide();
                            }
                        }
                        UserManager.getInstance().refreshUserInfo(); // 手动更新
                        ((MainActivity) requireActivity()).startObtainRewardAnimation(amount, point);
                    }
                }).setOnDialogDismissListener(new BaseNiceDialog.OnDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        // 已开始首次领取引导时先不恢复播放
                        if (!firstRewardGuideShown) {
                            resumeDpWidget();
                        } else {
                            firstRewardGuideShown = false;
                        }
                        obtainRewardDialog = null;
                    }
                })
                .setOutsideCancelable(false)
                .show(requireContext());
    }

    @Override
    protected void initViewClick() {

    }

    @Override
    public void onClick(View view) {
        // A tap cancels any scheduled auto-popup before the debounced request, so the request is
        // not sent twice.
        if (view == getBinding().clRed) {
            getBinding().clRed.removeCallbacks(autoPopupRunnable);
            if (ClickDebounce.isValidClick(view)) {
                viewModel.loadAvailableRed(TabEnums.TAB_HOME, null, HomePosition.HOME_ROTATE, 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Assumes initUI has already set gmAdRewardManager.
        gmAdRewardManager.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateVersionEvent event) {
        if (dpWidget != null) {
            dpWidget.getFragment().onPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        logDebug("onHiddenChanged");
        super.onHiddenChanged(hidden);
        if (dpWidget != null) {
            // Forwards the hidden state to the child widget fragment.
            dpWidget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DpInitEvent event) {
        if (event.isSuccess) {
            initDpSdkOnce();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        logDebug("onPause");
        if (dpWidget != null) {
            dpWidget.getFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dpWidget != null) {
            Fragment fragment = dpWidget.getFragment();
            fragment.onResume();
            // Resuming the child would restart playback, so the hint is cleared again while a
            // super-red or obtain-reward dialog is open.
            if (superRedManager.isDialogShowing()) {
                // 此时不为可见
                fragment.setUserVisibleHint(false);
            }
            if (obtainRewardDialog != null) {
                fragment.setUserVisibleHint(false);
            }
        } else {
            logDebug("onResume userVisible");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        logDebug("setUserVisibleHint 12" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (dpWidget != null) {
            // Forwards the hint so the widget's playback follows this page.
            dpWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void call() {
        // Marks the page visible so that a later resumeDpWidget can act; it does not resume
        // anything itself.
        this.visibleToUser = true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeVideoEvent event) {
        // Other screens can pause or resume playback this way; a resume still depends on
        // visibleToUser.
        if (event.isPlay) {
            resumeDpWidget();
        } else {
            pauseDpWidget();
        }
    }

}

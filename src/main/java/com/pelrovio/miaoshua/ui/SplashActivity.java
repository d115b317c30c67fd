/*
 * Gates app start behind a splash screen that fetches the global config, asks for privacy consent
 * and refuses to continue while USB debugging or any accessibility service is on. It may then load
 * and show a splash ad before opening the main or login screen. onResume drives the flow: it
 * either shows the privacy dialog or calls prepareAndStart, which reaches checkAndStart; that sets
 * ready and, the first time only, calls initLoad. initLoad polls every 500 ms until
 * loadGlobalConfig has set splashEnable, then either loads the ad for pangleCode or moves on. Ad
 * load failure, timeout, dismiss, skip and a repeated show failure all end in navigateNext, which
 * needs both the config and ready and navigates at most once.
 */
package com.pelrovio.miaoshua.ui;

import android.content.Intent;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.l;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.pelrovio.miaoshua.api.response.TZObserver;
import com.pelrovio.miaoshua.base.BaseActivity;
import com.pelrovio.miaoshua.databinding.ActivitySplashBinding;
import com.pelrovio.miaoshua.databinding.DialogPrivacyPolicy2Binding;
import com.pelrovio.miaoshua.databinding.DialogPrivacyPolicyBinding;
import com.pelrovio.miaoshua.model.entities.GlobalConfigEntity;
import com.pelrovio.miaoshua.model.entities.Maintain;
import com.pelrovio.miaoshua.ui.dialog.ConfirmDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.NiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.ViewConvertListener;
import com.gyf.immersionbar.ImmersionBar;
import com.yunhe.wzjs.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.jessyan.autosize.internal.CancelAdapt;

import unnamed.AccessibilityUtil;
import unnamed.ApiClient;
import unnamed.AppBootstrap;
import unnamed.ChannelHelper;
import unnamed.UserManager;
import unnamed.SplashAdLoader;
import unnamed.AppConfigManager;
import unnamed.StringFormatter;
import unnamed.DialogViewHolder;
import unnamed.ColorResolver;
import unnamed.ThrottledClickSpan;

/**
 * 欢迎页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements CancelAdapt {
    /**
     * Lets initLoad run only once, because onResume can reach checkAndStart on every return to the
     * screen; initUI sets it back to true.
     */
    boolean initialLoadPending = true;
    private FrameLayout splashFrame; //开屏广告容器
    private SplashAdLoader adLoader; //加载广告
    private String tag = "SplashActivity";
    private GMSplashAdListener adListener; //监听加载广告
    /**
     * Passed to the SplashAdLoader constructor; this class only ever assigns it at its
     * declaration.
     */
    private boolean adEnabled = false;
    /**
     * Tri-state flag: null until the config response arrives, which keeps the polling timer
     * waiting. True means wait for pangleCode and load the ad; false means skip the ad and
     * navigate.
     */
    Boolean splashEnable = null;
    /**
     * 是否已跳转过，防止重复跳转
     */
    private boolean navigated = false;
    /**
     * 是否是从开屏恢复到主界面
     */
    private boolean isResumeFromSplash;
    /**
     * Polling subscription created in initLoad; it is disposed once the timer has decided between
     * loading the ad and navigating, or in onDestroy.
     */
    Disposable timerDisposable = null;
    /**
     * 穿山甲广告代码
     */
    private String pangleCode = "";
    /**
     * Whether the splash ad was loaded again after a failed show.
     */
    private boolean showRetried = false;

    @Override
    protected void initUI() {
        // The config request starts here, independently of consent and the device checks; the
        // timer in initLoad joins the two paths.
        initialLoadPending = true;
        l.j("initUI");
        ImmersionBar.with(this)
                .transparentBar()
                .init();
        isResumeFromSplash = getIntent().getBooleanExtra("extra_splash_resume", false);
        loadGlobalConfig(); //加载全局配置
    }

    @Override
    protected Class<? extends ViewBinding> getBindingClass() {
        return ActivitySplashBinding.class;
    }

    /**
     * Set only by checkAndStart after it finds no enabled accessibility service; navigateNext does
     * nothing while it is false.
     */
    private boolean ready = false; //启动检查已通过

    /**
     * Records consent and initialises the SDK before the device checks run. Dialog agree buttons
     * pass true, so the checks run 500 ms after the dialog is dismissed; onResume passes false and
     * checks at once.
     */
    private void prepareAndStart(boolean withDelay) {
        AppBootstrap.setPrivacyAgreed(true);
        AppBootstrap.initSdk();
        if (withDelay) {
            getBinding().flSplash.postDelayed(new Runnable() {
                public void run() {
                    checkAndStart();
                }
            }, 500L);
        } else {
            checkAndStart();
        }
    }

    /**
     * Checks run in a fixed order: config and ready first, then maintenance, then the
     * resume-from-splash case, then a single navigation. For example, with maintenance enabled the
     * dialog appears and navigated stays false, so the app leaves only through that dialog's
     * button.
     */
    private void navigateNext() {
        if (AppConfigManager.getInstance().getGlobalConfig() == null) return;
        if (!ready) return;
        final GlobalConfigEntity config = AppConfigManager.getInstance().getGlobalConfig();
        if (config.getMaintain() != null) {
            Maintain maintain = config.getMaintain();
            if (maintain.getEnable()) {
                showMaintainDialog(maintain);
                return;
            }
        }
        // 如果是从开屏恢复，则不需要重新跳转
        if (isResumeFromSplash) {
            // The caller's screen is still underneath, so closing the splash is enough.
            finish();
            return;
        }
        // Ad callbacks and the timer can each call this method, so navigated keeps MainActivity or
        // LoginActivity from being started twice.
        if (!navigated) { //只跳转一次
            navigated = true;
            if (UserManager.getInstance().isLogin()) {
                MainActivity.go(this);
            } else {
                LoginActivity.go(this);
            }
            finish();
        }
    }

    /**
     * A non-empty list of enabled accessibility services blocks start-up; ready stays false and
     * the dialog's button closes the screen.
     */
    private void checkAndStart() {
        String enabledServices = AccessibilityUtil.INSTANCE.getEnabledAccessibilityServices(this);
        if (!TextUtils.isEmpty(enabledServices)) {
            showMessageDialog("请关闭所有无障碍辅助功能");
            return;
        }
        ready = true;
        // On later resumes only ready is set again; the timer and ad loader are not rebuilt.
        if (initialLoadPending) initLoad();
    }

    /**
     * 加载全局配置
     */
    private void loadGlobalConfig() {
        // The request runs on the io scheduler but its callbacks run on the main thread, the same
        // thread as the polling timer that reads splashEnable and pangleCode.
        ApiClient.getInstance().getNmService().getGlobalConfig()
                .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TZObserver<GlobalConfigEntity>() {
                            @Override
                            public void onSuccess(GlobalConfigEntity config) {
                                // A null config leaves splashEnable null, so the timer keeps
                                // polling without deciding.
                                if (config == null) return;
                                AppConfigManager.getInstance().setGlobalConfig(config);
                                // Example: splashEnable is true but advert.splash.pangle is null,
                                // so pangleCode stays empty, the next check sets splashEnable to
                                // false, and the next tick navigates without an ad.
                                splashEnable = config.getSplashEnable() != null ? config.getSplashEnable() : false;
                                if (config.getSplashEnable() != null && config.getSplashEnable() && config.getAdvert() != null && config.getAdvert().getSplash() != null) {
                                    if (config.getAdvert().getSplash().getPangle() != null) {
                                        pangleCode = config.getAdvert().getSplash().getPangle();
                                    }
                                }
                                // Without a code there is no ad to wait for, so the timer moves on.
                                if (TextUtils.isEmpty(pangleCode)) splashEnable = false;
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                // Nothing can start without the config; the message's button
                                // closes the app.
                                showMessageDialog(msg);
                            }
                        });
    }

    private void showMessageDialog(String content) {
        // Tapping outside does not close it, so the user must confirm, which finishes the
        // activity.
        new ConfirmDialog().setTitle("提醒").setContent(content).setConfirmText("确定").setConfirmListener(() -> {
            finish();
            return null;
        }).setOutsideCancelable(false).show(this);
    }

    /**
     * 显示隐私政策窗口
     */
    private void showPrivacyDialog() {
        // First consent dialog. Agree records consent and starts the checks after a delay, while
        // reject opens the second dialog. Neither path can be skipped by tapping outside.
        new NiceDialog().setLayoutId(R.layout.dialog_privacy_policy).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(DialogViewHolder dialogViewHolder, final BaseNiceDialog baseNiceDialog) {
                DialogPrivacyPolicyBinding dialogBinding = DialogPrivacyPolicyBinding.bind(dialogViewHolder.getConvertView());
                dialogBinding.tvPrivacyContent.setMovementMethod(new ScrollingMovementMethod()); //滚动显示必须增加ScrollingMovementMethod
                SpannableStringBuilder privacyBuilder = new SpannableStringBuilder(StringFormatter.getString(R.string.plz_read_privacy_policy));
                ThrottledClickSpan agreeSpan = new ThrottledClickSpan(ColorResolver.getColor(R.color.orange_ff5011), new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        AppConfigManager.getInstance().openPrivacyPolicy(SplashActivity.this);
                        return null;
                    }
                });
                // Fixed character offsets into the string resource: characters 5 to 10 open the
                // privacy policy. Editing that string's text means updating these offsets.
                privacyBuilder.setSpan(agreeSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ThrottledClickSpan contractSpan = new ThrottledClickSpan(ColorResolver.getColor(R.color.orange_ff5011), new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        AppConfigManager.getInstance().openUserAgreement(SplashActivity.this);
                        return null;
                    }
                });
                // Characters 12 to 17 of the same string open the user agreement.
                privacyBuilder.setSpan(contractSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The movement method lets the text view pass taps to the spans set above instead
                // of treating the text as plain.
                dialogBinding.tvPrivacyLink.setMovementMethod(LinkMovementMethod.getInstance());
                dialogBinding.tvPrivacyLink.setText(privacyBuilder);
                dialogBinding.tvAgree.setOnClickListener((View v) -> {
                    onAgreeClick(baseNiceDialog, v);
                });
                dialogBinding.tvReject.setOnClickListener((View v) -> {
                    onRejectClick(baseNiceDialog, v);
                });
            }

            private void onAgreeClick(BaseNiceDialog dialog, View view) {
                dialog.dismiss();
                prepareAndStart(true);
            }

            //不同意隐私协议
            private void onRejectClick(BaseNiceDialog dialog, View view) {
                dialog.dismiss();
                showSecondPrivacyDialog();
            }
        }).setOutsideCancelable(false).show(this);
    }

    /**
     * Second chance after a rejection. Agree continues exactly as in the first dialog, reject
     * closes the screen, and the span over characters 3 to 11 reopens the first dialog.
     */
    private void showSecondPrivacyDialog() {
        new NiceDialog().setLayoutId(R.layout.dialog_privacy_policy2)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(DialogViewHolder holder, BaseNiceDialog dialog) {
                        DialogPrivacyPolicy2Binding dialogBinding = DialogPrivacyPolicy2Binding.bind(holder.getConvertView());
                        SpannableStringBuilder privacyBuilder = new SpannableStringBuilder(StringFormatter.getString(R.string.plz_read_privacy_policy2));
                        ThrottledClickSpan agreeSpan = new ThrottledClickSpan(ColorResolver.getColor(R.color.orange_ff5011), new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View view) {
                                dialog.dismiss();
                                showPrivacyDialog();
                                return null;
                            }
                        });
                        privacyBuilder.setSpan(agreeSpan, 3, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dialogBinding.tvPrivacyLink.setMovementMethod(LinkMovementMethod.getInstance());
                        dialogBinding.tvPrivacyLink.setText(privacyBuilder);
                        dialogBinding.tvAgree.setOnClickListener((view -> {
                            onAgreeClick(dialog, view);
                        }));
                        dialogBinding.tvReject.setOnClickListener((view -> {
                            onRejectClick(view);
                        }));

                    }

                    //不同意隐私协议
                    private void onRejectClick(View v) {
                        // Finishing here leaves privacy unagreed, so the next launch shows the
                        // first dialog again.
                        finish();
                    }

                    private void onAgreeClick(BaseNiceDialog dialog, View view) {
                        dialog.dismiss();
                        prepareAndStart(true);
                    }
                }).setOutsideCancelable(false).show(this);
    }

    private void showMaintainDialog(Maintain maintain) {
        // Escaped newline sequences in the server text become real line breaks. The only button
        // exits, and outside taps are ignored.
        new ConfirmDialog().setTitle(maintain.getTitle()).setGravity(Gravity.LEFT).setContent(maintain.getContent().replace("\\n", "\n")).setConfirmListener(() -> {
            finish();
            return null;
        }).setConfirmText("退出应用").setContentScrollable(true).setOutsideCancelable(false).show(this);
    }

    //拉取广告(开屏广告)
    public void initAdLoader() {
        // adListener is passed in here, so initListener must run first; initLoad keeps that order.
        adLoader = new SplashAdLoader(this, adEnabled, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                TToast.show(SplashActivity.this, "广告加载失败");
                Log.d(tag, adError.message);
                Log.e(tag, "load splash ad error : " + adError.code + ", " + adError.message);
                // getSplashAd can be null after a failed load, so the extra load info is logged
                // only when an ad object exists.
                if (adLoader.getSplashAd() != null) Log.d(tag, "ad load infos: " + adLoader.getSplashAd().getAdLoadInfoList());
                // A failed load skips the ad and tries to continue to the next screen.
                navigateNext();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                adLoader.printInfo();
                // The container becomes visible only after a successful load, so a failed load
                // never shows an empty ad area.
                getBinding().splashContainer.setVisibility(View.VISIBLE);
                adLoader.getSplashAd().showAd(splashFrame);
            }

            @Override
            public void onAdLoadTimeout() {
                // A timed-out load moves on too.
                navigateNext();
            }
        }, adListener);
    }

    //广告监听
    public void initListener() {
        // Each callback that ends the ad (dismiss, skip, final show failure) hands control to
        // navigateNext; click and show only log.
        adListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Log.d(tag, "onAdClicked");

            }

            @Override
            public void onAdDismiss() {
                Log.d(tag, "onAdDismiss");
                navigateNext();
            }

            @Override
            public void onAdShow() {
                Log.d(tag, "onAdShow");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(tag, "onAdShowFail");
                // When showing fails, the same code is loaded again once; a second failure moves on.
                if (adLoader != null && !showRetried) {
                    // The flag is set before reloading, so a failure of the reloaded ad takes the
                    // else branch. It is never reset, so one retry is the limit for this activity.
                    showRetried = true;
                    adLoader.loadAd(pangleCode);
                } else {
                    navigateNext();
                }
            }

            @Override
            public void onAdSkip() {
                Log.d(tag, "onAdSkip");
                navigateNext();
            }
        };
    }

    /**
     * Called once, after the checks pass. It builds the listener and loader, then starts a 500 ms
     * poll that waits for the config result.
     */
    void initLoad() {
        initialLoadPending = false;
        splashFrame = findViewById(R.id.splash_container);
        initListener(); //广告监听事件
        initAdLoader(); //拉取广告(开屏广告)，展示广告
        timerDisposable = Observable.interval(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                // Config not yet received; the next tick checks again.
                if (splashEnable == null) return;
                if (splashEnable) {
                    //等待接口返回穿山甲广告code
                    if (!TextUtils.isEmpty(pangleCode)) {
                        // Disposing before loading stops later ticks from loading the ad a second
                        // time.
                        timerDisposable.dispose();
                        if (adLoader != null) {
                            adLoader.loadAd(pangleCode);
                        }
                    }
                } else {
                    // Example: with the config at splashEnable false, the first tick after 500 ms
                    // stops the timer and navigates. ready is already true, because initLoad only
                    // runs after checkAndStart sets it.
                    timerDisposable.dispose();
                    navigateNext();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from calling into a destroyed activity; the loader releases its ad too.
        if (timerDisposable != null && !timerDisposable.isDisposed()) timerDisposable.dispose();
        if (adLoader != null) adLoader.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With USB debugging on, the dialog only opens system settings and the start-up flow is
        // skipped. On return, onResume checks again, so the flow continues once debugging is off.
        if (ChannelHelper.isUsbDebugEnabled(this)) {
            new ConfirmDialog().setTitle("警告").setContent("为了保证应用的正常运行，\n请关闭USB调试").setConfirmText("去关闭").setConfirmListener(() -> {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                return null;
            }).setShowCancel(false).setOutsideCancelable(false).show(this);
            return;
        }
        // Posting defers the consent check until the view's message queue runs, after the resume
        // has finished.
        getBinding().flSplash.post(new Runnable() {
            @Override
            public void run() {
                // Once consent has been recorded by prepareAndStart, every later resume goes
                // straight to the device checks.
                if (AppBootstrap.isPrivacyAgreed()) {
                    prepareAndStart(false);
                } else if (getSupportFragmentManager().findFragmentByTag(NiceDialog.class.getSimpleName()) == null) {
                    // A privacy dialog still open (the user read a policy and came back) stays
                    // the only one.
                    showPrivacyDialog(); //显示隐私政策窗口
                }
            }
        });
    }

}

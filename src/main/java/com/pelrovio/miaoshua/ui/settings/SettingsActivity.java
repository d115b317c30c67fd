/*
 * Runs the settings screen: a version label, links to the permission screen and the two
 * agreements, copying a business WeChat ID, an update check, and logout. Logout is a round trip.
 * The button opens a confirmation dialog, and its confirm calls SettingsViewModel.logout. The
 * result returns through the logout LiveData observed in initLiveData, which clears the stored
 * user and opens the login screen. The view model is created in initUI and read in initLiveData,
 * so initUI has to run before initLiveData.
 */
package com.pelrovio.miaoshua.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.d;
import com.pelrovio.miaoshua.base.BaseActivity;
import com.pelrovio.miaoshua.databinding.ActivitySettingsBinding;
import com.pelrovio.miaoshua.ui.LoginActivity;
import com.pelrovio.miaoshua.ui.dialog.ConfirmCancelDialog2;
import com.pelrovio.miaoshua.viewmodels.SettingsViewModel;
import com.pelrovio.miaoshua.widgets.dialog.loading.ProgressDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.beta.Beta;
import com.yunhe.wzjs.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AppConfigManager;
import unnamed.ClickDebounce;
import unnamed.ClipboardUtils;
import unnamed.UserManager;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> {

    public static void go(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);

        context.startActivity(intent);
    }

    /**
     * Assigned in initUI and null until then.
     */
    public SettingsViewModel mSettingsViewModel;

    @Override
    protected Class<? extends ViewBinding> getBindingClass() {
        return ActivitySettingsBinding.class;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Shows or dismisses the shared ProgressDialog singleton whenever the view model's
        // progress flag changes.
        mSettingsViewModel.mProgressState.observe(this, isShow -> {

            if (isShow) {
                ProgressDialog.Companion.getInstance().show(this);
            } else {
                ProgressDialog.Companion.getInstance().dismissProgress();
            }
        });
        // Only true acts. A false from a failed logout is ignored, and the user stays on this
        // screen.
        mSettingsViewModel.getLogoutState().observe(this, isLogout -> {

            if (isLogout) {
                // Runs in order: stored user info is cleared, then a_2.b() is called, then the
                // login screen starts. This activity is not finished here.
                UserManager.getInstance().clearUserInfo();
                a_2.b();

                LoginActivity.go(this);
            }
        });
    }

    @Override
    protected void initUI() {

        // Scoped to this activity, so the same instance survives configuration changes. It must
        // exist before initLiveData subscribes to it.
        mSettingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        ImmersionBar.with(this)
                .statusBarView(getBinding().vStatusBar)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white_ffffff)
                .init();

        // The label is "当前版本v" followed by whatever d.f() returns.
        getBinding().tvVersion.setText("当前版本v" + d.f());
    }

    @Override
    protected void initViewClick() {
        super.initViewClick();

        getBinding().ivBack.setOnClickListener(this::onBackClick);

        getBinding().clPrivacyManage.setOnClickListener(this::onPrivacyManageClick);
        getBinding().clUserProtocol.setOnClickListener(this::onUserProtocolClick);
        getBinding().clPrivacyAgreement.setOnClickListener(this::onPrivacyAgreementClick);
        // The copy and update handlers are static because they use no activity state.
        getBinding().tvCopyWechat.setOnClickListener(SettingsActivity::onCopyWechatClick);
        getBinding().clUpdate.setOnClickListener(SettingsActivity::onUpdateClick);
        getBinding().flLogout.setOnClickListener(this::onLogoutClick);
    }

    private void onBackClick(View v) {

        if (ClickDebounce.isValidClick(v)) {
            onBackPressed();
        }
    }

    private void onPrivacyManageClick(View v) {

        if (ClickDebounce.isValidClick(v)) {
            PrivacySettingsActivity.go(this);
        }
    }

    private void onUserProtocolClick(View v) {

        if (ClickDebounce.isValidClick(v)) {
            AppConfigManager.getInstance().openUserAgreement(this);
        }
    }

    private void onPrivacyAgreementClick(View v) {

        if (ClickDebounce.isValidClick(v)) {
            AppConfigManager.getInstance().openPrivacyPolicy(this);
        }
    }

    private static void onCopyWechatClick(View v) {

        // Reads the ID from AppConfigManager's global config at click time. This handler does not
        // go through ClickDebounce.
        ClipboardUtils.copyText(AppConfigManager.getInstance().getGlobalConfig().getBusinessWechat());
        ToastUtils.showShort("已复制");
    }

    // 检查更新
    private static void onUpdateClick(View v) {

        if (ClickDebounce.isValidClick(v)) {
            // Hands the update check to the Bugly Beta module.
            Beta.checkUpgrade(true, true);
        }
    }

    /**
     * Not debounced, so each tap builds and shows a new dialog.
     */
    private void onLogoutClick(View v) {

        showLogoutDialog();
    }

    private void showLogoutDialog() {

        // Confirm only starts logout. Its outcome is handled later by the logoutState observer,
        // not in this listener.
        new ConfirmCancelDialog2()
                .setContent("是否退出当前账号？")
                .setConfirmText("确认退出")
                .setCancelText("暂不退出")
                .setConfirmListener(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        mSettingsViewModel.logout();

                        return null;
                    }
                })
                .show(this);
    }
}

/*
 * Shows three permission groups and whether each is granted, recomputing the labels in onResume so
 * a change made elsewhere appears when the user returns. The binding class is handed to the base
 * activity, initUI styles the status bar, and initViewClick wires the back button and three rows.
 * Each row's click calls PermissionUtils.w(). The row labels are not updated by that click but by
 * the next onResume.
 */
package com.pelrovio.miaoshua.ui.settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.PermissionUtils;
import com.pelrovio.miaoshua.base.BaseActivity;
import com.pelrovio.miaoshua.databinding.ActivityPrivacySettingsBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.yunhe.wzjs.R;

import unnamed.ClickDebounce;
import unnamed.ColorResolver;

public class PrivacySettingsActivity extends BaseActivity<ActivityPrivacySettingsBinding> {

    /**
     * Starts the screen from any Context with no extras, since the screen reads all its state from
     * the system.
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, PrivacySettingsActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected Class<? extends ViewBinding> getBindingClass() {
        return ActivityPrivacySettingsBinding.class;
    }

    @Override
    protected void initUI() {

        // Tints the status-bar placeholder view white and lets ImmersionBar switch for dark mode.
        ImmersionBar.with(this)
                .statusBarView(getBinding().vStatusBar)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white_ffffff)
                .init();
    }

    @Override
    protected void initViewClick() {
        // super runs first so any click wiring in the base class is kept.
        super.initViewClick();

        // Back uses an instance reference because onBackPressed needs the activity; the row
        // handlers are static because they read no activity state.
        getBinding().ivBack.setOnClickListener(this::onBackClick);

        getBinding().clP1.setOnClickListener(PrivacySettingsActivity::onPhoneStateClick);
        getBinding().clP2.setOnClickListener(PrivacySettingsActivity::onCalendarClick);
        getBinding().clP3.setOnClickListener(PrivacySettingsActivity::onInstallClick);
    }

    private void onBackClick(View v) {

        if (ClickDebounce.isValidClick(v)) {
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A row shows "已开启" in dark text only when every listed permission is granted; if any one
        // is missing it shows "未开启" in gray. Example: READ_PHONE_STATE granted but
        // WRITE_EXTERNAL_STORAGE denied gives "未开启".
        if (PermissionUtils.isGranted(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getBinding().tvOpen1.setText("已开启");
            getBinding().tvOpen1.setTextColor(ColorResolver.getColor(R.color.black_333333));
        } else {
            getBinding().tvOpen1.setText("未开启");
            getBinding().tvOpen1.setTextColor(ColorResolver.getColor(R.color.gray_bdbdbd));
        }

        if (PermissionUtils.isGranted(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            getBinding().tvOpen2.setText("已开启");
            getBinding().tvOpen2.setTextColor(ColorResolver.getColor(R.color.black_333333));
        } else {
            getBinding().tvOpen2.setText("未开启");
            getBinding().tvOpen2.setTextColor(ColorResolver.getColor(R.color.gray_bdbdbd));
        }

        // canRequestPackageInstalls exists only from API 26; below that tvOpen3 keeps whatever the
        // layout set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (getPackageManager().canRequestPackageInstalls()) {
                getBinding().tvOpen3.setText("已开启");
                getBinding().tvOpen3.setTextColor(ColorResolver.getColor(R.color.black_333333));
            } else {
                getBinding().tvOpen3.setText("未开启");
                getBinding().tvOpen3.setTextColor(ColorResolver.getColor(R.color.gray_bdbdbd));
            }
        }
    }

    /**
     * All three row handlers make the same call and ignore which row or view was tapped.
     */
    private static void onPhoneStateClick(View v) {

        PermissionUtils.w();
    }

    private static void onCalendarClick(View v) {

        PermissionUtils.w();
    }

    private static void onInstallClick(View v) {

        PermissionUtils.w();
    }
}

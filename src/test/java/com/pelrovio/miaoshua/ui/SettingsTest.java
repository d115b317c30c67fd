/*
 * Exercises the settings area reached from the wallet tab after a full login. It covers the
 * version label, the two web pages and the URLs they load, copying the business contact, and
 * logout, both when it succeeds and when the server refuses it. It also checks the privacy rows
 * that follow granted permissions and the loading dialog that follows the view model's progress
 * state. Flow tests call openSettingsFromStart, which stores the driver in the app field for their
 * later steps, while the loading test builds SettingsActivity alone. endSession posts straight to
 * the backend over HTTP to end the session without the app knowing.
 */
package com.pelrovio.miaoshua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelrovio.miaoshua.AppDriver;
import com.pelrovio.miaoshua.ui.settings.PrivacySettingsActivity;
import com.pelrovio.miaoshua.ui.settings.SettingsActivity;
import com.pelrovio.miaoshua.ui.web.WebDefActivity;
import com.pelrovio.miaoshua.widgets.dialog.loading.CusProgress;
import com.pelrovio.miaoshua.widgets.title.CusActionBar;
import com.yunhe.wzjs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import unnamed.AppConfigManager;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Set only by openSettingsFromStart, so any test that uses it must call that first.
     */
    private AppDriver app;

    /** From the start, through login and the permission page, to the wallet tab's settings. */
    private void openSettingsFromStart() {
        // The 3.5 s wait lets the wallet tab's interstitial ad close before the settings icon is
        // tapped.
        app = MainShellTest.loginToMain().tap("提现").waitFor(3.5).tap("iv_settings");
        assertTrue(app.screen(), app.current() instanceof SettingsActivity);
    }

    @Test
    public void settingsPagesCopyAndLogout() {
        openSettingsFromStart();
        assertEquals("当前版本v1.0.0", ((TextView) app.find("tv_version")).getText().toString());

        app.tap("cl_user_protocol");
        assertTrue(app.current() instanceof WebDefActivity);
        CusActionBar bar = app.current().findViewById(R.id.cus_action_bar);
        assertEquals("用户协议", bar.getTitleText());
        // The URL is the backend's base plus a path, so the pages follow whichever server
        // AppDriver.BACKEND serves.
        assertEquals(AppDriver.BACKEND.baseUrl() + "page/agreement", shadowOf((WebView) app.current().findViewById(R.id.web_view)).getLastLoadedUrl());
        app.back().tap("cl_privacy_agreement");
        assertEquals("隐私政策", ((CusActionBar) app.current().findViewById(R.id.cus_action_bar)).getTitleText());
        assertEquals(AppDriver.BACKEND.baseUrl() + "page/privacy", shadowOf((WebView) app.current().findViewById(R.id.web_view)).getLastLoadedUrl());
        app.back();

        app.tap("tv_copy_wechat");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the business contact from the global config.
        assertEquals(AppConfigManager.getInstance().getGlobalConfig().getBusinessWechat(),
                clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", app.latestToast());

        // Confirming sends the logout request; the one-second wait lets its answer arrive before
        // Login is checked.
        app.tap("fl_logout").tap("确认退出").waitFor(1);
        assertTrue(app.screen(), app.current() instanceof LoginActivity);
        assertFalse(UserManager.getInstance().isLogin());

        // A fresh launch after logout goes to Login, not Main, showing that the stored session was
        // cleared.
        AppDriver again = new AppDriver().launch().waitFor(3);
        assertTrue(again.screen(), again.current() instanceof LoginActivity);
    }

    @Test
    public void failedLogoutKeepsUser() throws Exception {
        openSettingsFromStart();
        // The session ends on the server first, so the app's logout is refused.
        endSession(UserManager.getInstance().getToken());
        app.tap("fl_logout").tap("确认退出").waitFor(1);
        assertTrue(app.current() instanceof SettingsActivity);
        assertTrue(UserManager.getInstance().isLogin());
        // The refusal's message reaches the user as a toast.
        assertEquals("请先登录", app.latestToast());
    }

    @Test
    public void privacyRowsFollowPermissionsAndOpenSystemSettings() {
        openSettingsFromStart();
        app.tap("cl_privacy_manage");
        assertTrue(app.current() instanceof PrivacySettingsActivity);
        // Phone state and storage are granted; calendar and location are not.
        assertEquals("已开启", ((TextView) app.find("tv_open1")).getText().toString());
        assertEquals("未开启", ((TextView) app.find("tv_open2")).getText().toString());
        assertEquals("未开启", ((TextView) app.find("tv_open3")).getText().toString());

        app.tap("cl_p2");
        assertTrue(app.screen().contains("android.settings.APPLICATION_DETAILS_SETTINGS"));
        // Granting while away in system settings and then reopening the page must turn the second
        // row on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.ACCESS_FINE_LOCATION);
        app.back().waitFor(1).tap("cl_privacy_manage");
        assertEquals("已开启", ((TextView) app.find("tv_open2")).getText().toString());
        assertNotNull(app.find("cl_p3"));
    }

    @Test
    public void loadingDialogFollowsProgressState() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Setting true twice checks that a repeated true does not stack a second loading dialog;
        // exactly one is expected below.
        screen.mSettingsViewModel.mProgressState.setValue(true);
        screen.mSettingsViewModel.mProgressState.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        List<CusProgress> shown = loading(screen);
        assertEquals(1, shown.size());
        CusProgress progress = shown.get(0);
        assertTrue(progress.getDialog().isShowing());
        assertEquals("加载中…", ((TextView) progress.getDialog().findViewById(R.id.tv_load)).getText().toString());

        // False dismisses it; after idling the fragment is gone from the manager.
        screen.mSettingsViewModel.mProgressState.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loading(screen).isEmpty());

        // Dismissed before its show has run: it does not appear at all.
        CusProgress early = new CusProgress();
        // show() commits its transaction asynchronously, so dismissing before the idle must stop
        // the dialog from ever attaching.
        early.show(screen.getSupportFragmentManager(), "early");
        early.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loading(screen).isEmpty());
    }

    /**
     * Collects the attached CusProgress fragments; an empty list means no loading dialog is on
     * screen.
     */
    private static List<CusProgress> loading(SettingsActivity screen) {
        List<CusProgress> out = new java.util.ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CusProgress) {
                out.add((CusProgress) f);
            }
        }
        return out;
    }

    private static void endSession(String token) throws Exception {
        // A POST to nm/logout with the token header. Opening and closing the output stream sends
        // an empty body, and reading the input stream waits for the server's answer.
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.BACKEND.baseUrl() + "nm/logout").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", token);
        c.setDoOutput(true);
        c.getOutputStream().close();
        c.getInputStream().close();
    }
}

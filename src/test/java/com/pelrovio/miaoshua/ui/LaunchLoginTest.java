/*
 * Walks the app's start as a user would through AppDriver: privacy consent, splash ad, login, the
 * permission page and Main. It also covers the paths that end or stall the start: rejecting
 * privacy twice, no network, backing out of login, denied permissions, USB debugging, an enabled
 * accessibility service and server maintenance. Steps that depend on timing go through waitUntil,
 * which advances the driver in 0.1 s slices until a condition holds. Consent and login stored by a
 * first launch are what let a second launch in the same test skip the privacy dialog.
 */
package com.pelrovio.miaoshua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import com.pelrovio.miaoshua.AppDriver;
import com.yunhe.wzjs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppBootstrap;
import unnamed.AppConfigManager;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchLoginTest {

    /** Lets time pass until the condition holds (or the seconds are up); true when it held. */
    private static boolean waitUntil(AppDriver app, BooleanSupplier done, double seconds) {
        // The condition is checked before each slice, so one that already holds costs no time;
        // with seconds = 4 the loop runs at most about 40 slices of 0.1 s.
        for (double t = 0; t < seconds && !done.getAsBoolean(); t += 0.1) {
            app.waitFor(0.1);
        }
        // Checked once more after the loop, so a condition met in the last slice still counts; a
        // timeout returns false and the caller's assert fails.
        return done.getAsBoolean();
    }

    @Test
    public void consentLoginPermissionThenMainAndSecondStartGoesStraightOn() {
        AppDriver app = new AppDriver().launch();
        assertTrue(app.current() instanceof SplashActivity);
        assertNotNull(app.find("tv_privacy_content"));
        app.tap("同意并继续");
        assertTrue(AppBootstrap.isPrivacyAgreed());
        // The message names the step if the splash ad never appears.
        assertTrue("splash ad shown", waitUntil(app, () -> app.find("开屏广告") != null, 4));
        assertTrue(waitUntil(app, () -> app.current() instanceof LoginActivity, 3));

        // Unchecked: the tip shows and tapping login asks for consent first; declining stays here.
        assertEquals(View.VISIBLE, app.find("tv_privacy_tips").getVisibility());
        // With the box unchecked, login opens the consent dialog instead of signing in.
        app.tap("bt_login");
        assertNotNull(app.find("温馨提示"));
        app.tap("不同意");
        assertNull(app.find("温馨提示"));
        // Declining the consent dialog must leave the user signed out.
        assertFalse(UserManager.getInstance().isLogin());
        // Agreeing in the dialog checks the box and signs in through WeChat at once.
        app.waitFor(0.7).tap("bt_login").tap("同意");
        // Agreeing goes through login to the permission page. The assertions after it then check
        // that a session with a token was stored.
        assertTrue(waitUntil(app, () -> app.current() instanceof PermissionDescActivity, 3));
        assertTrue(UserManager.getInstance().isLogin());
        assertTrue(UserManager.getInstance().getToken().startsWith("tk-"));

        Application ctx = RuntimeEnvironment.getApplication();
        // The three permissions are granted before opening, so the request is answered at once.
        // The following cancel then closes the update prompt that comes after the permission page.
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        app.tap("bt_open").tap("取消");
        assertTrue(AppConfigManager.getInstance().isPermissionChecked());
        assertTrue(app.current() instanceof MainActivity);

        // A second start after consent and login: no privacy dialog, straight on to Main.
        AppDriver again = new AppDriver().launch();
        assertTrue(again.current() instanceof SplashActivity);
        assertNull(again.find("tv_privacy_content"));
        // On the second start the version check's update prompt takes the place of the privacy
        // dialog. Cancelling it lands on Main.
        assertTrue(waitUntil(again, () -> again.find("发现新版本") != null, 4));
        assertTrue(again.tap("取消").current() instanceof MainActivity);
    }

    @Test
    public void rejectShowsSecondDialogWhoseLinkReturnsAndRejectingAgainExits() {
        AppDriver app = new AppDriver().launch();
        // The first rejection swaps the privacy dialog for a second one that offers to quit.
        app.tap("不同意");
        assertNull(app.find("tv_privacy_content"));
        assertNotNull(app.find("不同意并退出"));
        // The link in the second dialog brings the first privacy dialog back.
        app.tap("《隐私政策及协议》");
        assertNotNull(app.find("tv_privacy_content"));
        app.tap("不同意").tap("不同意并退出");
        // No current activity means the app has finished every screen, which is how an exit shows
        // here.
        assertNull(app.current());
        assertFalse(AppBootstrap.isPrivacyAgreed());
    }

    @Test
    public void noNetworkOrBackingOutOfWeChatLeavesAWayOn() {
        // Without the config nothing can start: after consent, a message whose button closes the app.
        AppDriver.offline(() -> {
            // Offline only inside this block: the config fetch after consent fails and shows the
            // network error, whose button ends the app.
            AppDriver app = new AppDriver().launch().tap("同意并继续").waitFor(1);
            assertNotNull(app.screen(), app.find("网络开小差"));
            app.tap("确定");
            assertNull(app.current());
        });

        AppDriver app = new AppDriver().launch();
        assertTrue(waitUntil(app, () -> app.current() instanceof LoginActivity, 5));
        // Ticking the box first makes login go straight to the external sign-in instead of the
        // consent dialog.
        app.tap("cb_check");
        // WeChat opens and the user backs out of it: no answer comes, and login can be tapped again.
        app.current().findViewById(R.id.bt_login).performClick();
        // A started activity intent shows that login handed off to the external app.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Coming back without an answer must leave the login button usable again after the pause.
        app.leaveAndReturn().waitFor(0.7);
        // WeChat answers, but the server is out of reach: the spinner closes and the user stays.
        AppDriver.offline(() -> app.tap("bt_login").waitFor(1));
        assertTrue(app.current() instanceof LoginActivity);
        assertNull(app.find("加载中…"));
        assertFalse(UserManager.getInstance().isLogin());
        // Back online, the same tap now completes the login.
        app.waitFor(0.7).tap("bt_login");
        assertTrue(waitUntil(app, () -> app.current() instanceof PermissionDescActivity, 3));
    }

    @Test
    public void deniedPermissionsStillLeadToMain() {
        // Built on its own, outside the start flow, so only the permission page's handling of the
        // answer is tested.
        PermissionDescActivity screen = Robolectric.buildActivity(PermissionDescActivity.class).setup().get();
        screen.findViewById(R.id.bt_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(3, asked.requestedPermissions.length);
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The shadow only records the request, so the test feeds a result back by hand with every
        // permission denied.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppConfigManager.getInstance().isPermissionChecked());
        // The intent the page fired must point at MainActivity even though nothing was granted.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void usbDebugAccessibilityAndMaintenanceStopTheStart() {
        Application ctx = RuntimeEnvironment.getApplication();
        // ADB_ENABLED = 1 makes the start show the USB debugging warning instead of the privacy
        // dialog.
        Settings.Global.putInt(ctx.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        AppDriver app = new AppDriver().launch();
        assertNotNull(app.find("请关闭USB调试"));
        assertNull(app.find("tv_privacy_content"));
        app.tap("去关闭");
        // The screen dump contains the settings action, showing that the button opened system
        // settings.
        assertTrue(app.screen().contains("android.settings.SETTINGS"));

        Settings.Global.putInt(ctx.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        // A listed accessibility service makes the start show its warning after consent. The app
        // stays on Splash until the button closes it.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "x.y/.Clicker");
        app = new AppDriver().launch().tap("同意并继续").waitFor(1);
        assertNotNull(app.find("请关闭所有无障碍辅助功能"));
        app.waitFor(1);
        assertTrue(app.current() instanceof SplashActivity);
        app.tap("确定");
        assertNull(app.current());

        // Both checks are cleared here so that only maintenance blocks this third start.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, null);
        AppDriver.BACKEND.setMaintain(true);
        try {
            app = new AppDriver().launch();
            // The lambda needs an effectively final copy because app is reassigned in this method.
            AppDriver shown = app;
            assertTrue(waitUntil(app, () -> shown.find("服务器维护中") != null, 5));
            app.tap("退出应用");
            assertNull(app.current());
        } finally {
            // BACKEND is shared static state, so maintenance is switched off in finally even when
            // an assert fails; otherwise later tests would start into maintenance.
            AppDriver.BACKEND.setMaintain(false);
        }
    }
}

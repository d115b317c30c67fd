package com.pelrovio.miaoshua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelrovio.miaoshua.AppDriver;
import com.pelrovio.miaoshua.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /** From the start through privacy, WeChat login and the permission page (the user grants) to the version check's update prompt. */
    static AppDriver loginToUpdatePrompt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AppDriver app = new AppDriver().launch().tap("同意并继续").waitFor(3).tap("cb_check").tap("bt_login").waitFor(3);
        app.tap("bt_open").waitFor(1);
        assertTrue(app.screen(), app.current() instanceof com.nuoxcorp.lib.update.view.UpdateDialogActivity);
        return app;
    }

    /** The same, with the update prompt closed and the new user's starter bag taken. */
    static AppDriver loginToMain() {
        AppDriver app = loginToUpdatePrompt().tap("取消");
        assertTrue(app.current() instanceof MainActivity);
        // Then the new user's starter bag, offered by the first user info after the login.
        assertEquals("+1元 +500", SignTabTest.text(app, "tv_red_value") + " " + SignTabTest.text(app, "tv_coin_value"));
        return app.tap("开心收下");
    }

    private static ActivityMainBinding main(AppDriver app) {
        return ((MainActivity) app.current()).getBinding();
    }

    @Test
    public void tabsBalancesWithdrawShortcutInterstitialOnceAndBackTwice() {
        AppConfigManager.getInstance().setSkipFlag(false); // a new process has shown no interstitial yet
        AppDriver app = loginToMain();
        ActivityMainBinding b = main(app);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < b.tlTab.getTabCount(); i++) {
            TabLayout.Tab tab = b.tlTab.getTabAt(i);
            tabs.add(((TextView) tab.getCustomView().findViewById(com.yunhe.wzjs.R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("首页", "短剧", "任务", "打卡", "提现"), tabs);
        // A new account holds the stand-in's starter bag: 500 coins and 1 yuan.
        assertEquals("500", b.includeCoinWithdraw.tvValue.getText().toString());
        assertEquals("1元", b.includeRedWithdraw.tvValue.getText().toString());
        // The header tip shows its text alone, without the balance row's icon and value.
        assertTrue(b.includeRedTips.tvWithdraw.isShown());
        assertFalse(b.includeRedTips.tvValue.isShown());

        b.includeCoinWithdraw.tvWithdraw.performClick();
        app.settle();
        assertEquals(4, b.vpContainer.getCurrentItem());
        assertEquals(View.GONE, b.includeCoinWithdraw.getRoot().getVisibility());
        assertNotNull(app.find("插屏广告"));
        app.waitFor(3.5);
        assertNull(app.find("插屏广告"));
        app.tap("打卡").waitFor(1);
        assertNull(app.find("插屏广告"));

        app.back();
        assertEquals("再按一次退出程序", app.latestToast());
        assertTrue(app.current() instanceof MainActivity);
        MainActivity activity = (MainActivity) app.current();
        app.back();
        assertTrue(activity.isFinishing() || activity.isDestroyed());

        // Started again, the signed-in user gets no second starter bag.
        app.launch().waitFor(3).tap("取消");
        assertTrue(app.current() instanceof MainActivity);
        assertNull(app.find("开心收下"));
    }

    /** The drama tab hosts the content SDK's drama home, as DramaHomeActivity does. */
    @Test
    public void dramaTabAndDramaHomeActivityShowTheDramaHome() {
        AppDriver app = loginToMain().tap("短剧");
        assertEquals(1, main(app).vpContainer.getCurrentItem());
        assertNotNull(app.find("短剧首页"));
        DramaHomeActivity drama = Robolectric.buildActivity(DramaHomeActivity.class).setup().get();
        View container = drama.findViewById(com.yunhe.wzjs.R.id.fl_container);
        assertTrue(((android.view.ViewGroup) container).getChildCount() > 0);
    }

    /** The lottery: claim through the reward video pays the stand-in's award and starts the countdown. */
    @Test
    public void lotteryClaimPaysAndStartsCountdown() {
        AppDriver app = loginToMain();
        double before = HomeTabTest.red(app);
        assertEquals("领取", main(app).tvLottery.getText().toString());
        app.tap("iv_lottery").tap("看视频 全部领取").waitFor(2);
        String won = ((TextView) app.find("tv_red_value")).getText().toString();
        app.tap("开心收下").waitFor(1).back(); // closes the first-reward guide
        assertEquals(before + Double.parseDouble(won.replaceAll("[+元]", "")), HomeTabTest.red(app), 0.001);
        assertTrue(main(app).tvLottery.getText().toString().matches("0[0-4]:\\d\\d"));
        app.tap("iv_lottery");
        assertEquals("亲，休息一会儿呗~", app.latestToast());
        assertFalse(app.dialogs().stream().anyMatch(d -> d.isShowing()));
    }
}

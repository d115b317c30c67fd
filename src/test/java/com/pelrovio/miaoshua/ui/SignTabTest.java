package com.pelrovio.miaoshua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.pelrovio.miaoshua.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SignTabTest {

    static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** A coin withdraw on the wallet tab (the first item is selected), then back to the sign tab. */
    private static void checkInByCoinWithdraw(AppDriver app) {
        app.tap("立即提现").tap("我知道了").tap("打卡");
    }

    @Test
    public void checkInStreakThenClaimPaysOnce() {
        AppDriver app = MainShellTest.loginToMain().tap("打卡").waitFor(3.5); // the tab's first interstitial ad closes
        assertNotNull(app.find("第7天"));
        assertEquals("累计领3元", text(app, "tv_total_amount"));
        assertEquals("待开启", text(app, "tv_sign"));
        app.tap("规则");
        assertNotNull(app.find("打卡规则"));
        assertNotNull(app.find("每天完成一次金币提现"));
        app.tap("好的");

        // Not open yet: the condition dialog sends the user to the wallet tab.
        app.tap("tv_sign");
        assertNotNull(app.find("请先完成1次金币提现"));
        app.tap("去提现");
        app.tap("立即提现").tap("我知道了").tap("iv_task"); // the first withdraw's guide leads to the sign tab
        assertEquals("明天可领奖金0.5元", text(app, "tv_sign"));
        assertEquals("1/1", text(app, "tv_right_coin_progress"));

        // Next day: the second check-in makes the streak claimable.
        AppDriver.BACKEND.passDays(1);
        app.tap("提现");
        checkInByCoinWithdraw(app);
        assertEquals("今天可领奖金0.5元", text(app, "tv_sign"));
        app.tap("tv_sign");
        assertNotNull(app.find("确认领取奖金吗？"));
        app.tap("确认领取并重新打卡").tap("我知道了");
        assertEquals("明天再来", text(app, "tv_sign"));
        assertEquals(0.54, UserManager.getInstance().getUserInfo().getWithdrawAmount(), 1e-9);
        app.tap("tv_sign");
        assertEquals("明天记得来打卡", app.latestToast());
    }
}

package com.pelrovio.miaoshua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.pelrovio.miaoshua.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    static double red(AppDriver app) {
        String text = ((MainActivity) app.current()).getBinding().includeRedWithdraw.tvValue.getText().toString();
        return Double.parseDouble(text.replace("元", ""));
    }

    /** Playing videos fill the circle (15 s), a hidden tab holds it; its red packet pays through the reward video. */
    @Test
    public void circleFillsWhilePlayingThenRedPacketThroughRewardVideoRaisesBalance() {
        // The version check pauses the feed for the update prompt; coming back to the tab plays it again.
        AppDriver app = MainShellTest.loginToMain().tap("任务").tap("完成任务赚更多现金").tap("首页");
        double before = red(app);
        app.waitFor(8);
        assertNull(app.find("tv_take_tips"));
        app.tap("任务").waitFor(10).tap("首页").waitFor(1);
        assertNull(app.find("tv_take_tips"));
        app.waitFor(8);
        assertNotNull(app.find("tv_take_tips"));
        app.tap("cl_red").tap("看视频 全部领取").waitFor(2);
        String won = ((TextView) app.find("tv_red_value")).getText().toString();
        app.tap("开心收下").waitFor(1);
        assertEquals(before + Double.parseDouble(won.replaceAll("[+元]", "")), red(app), 0.001);
    }
}

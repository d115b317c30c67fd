package com.pelrovio.miaoshua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.pelrovio.miaoshua.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {

    /** The ad plays to its end, but the server refuses the report (no session): no reward is granted. */
    @Test
    public void refusedReportGrantsNoReward() {
        AppDriver app = MainShellTest.loginToMain().tap("任务").tap("完成任务赚更多现金").tap("首页").waitFor(16);
        app.tap("cl_red");
        assertNotNull(app.find("看视频 全部领取"));
        UserManager.getInstance().clearUserInfo();
        app.tap("看视频 全部领取").waitFor(2);
        assertEquals("请先登录", app.latestToast());
        assertNull(app.find("恭喜获得"));
    }
}

package com.pelrovio.miaoshua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.msdk.api.reward.RewardItem;
import com.pelrovio.miaoshua.AppDriver;
import com.pelrovio.miaoshua.sdk.ads.manager.GmAdRewardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.RewardVideoListener;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {

    /**
     * With no network the red packet's check ends its spinner; then the ad plays to its end, but
     * the server refuses the report (no session): no reward is granted.
     */
    @Test
    public void refusedReportGrantsNoReward() {
        AppDriver app = MainShellTest.loginToMain().tap("任务").tap("完成任务赚更多现金").tap("首页").waitFor(16);
        AppDriver.offline(() -> app.tap("cl_red").waitFor(1));
        assertNull(app.find("加载中…"));
        assertNull(app.find("看视频 全部领取"));
        app.tap("cl_red");
        assertNotNull(app.find("看视频 全部领取"));
        UserManager.getInstance().clearUserInfo();
        app.tap("看视频 全部领取").waitFor(2);
        assertEquals("请先登录", app.latestToast());
        assertNull(app.find("恭喜获得"));
    }

    /** The red packet's dialog comes back when its screen is recreated; each reward reaches the request it was earned for. */
    @Test
    public void takeDialogSurvivesRecreationAndRewardsReachTheirOwnRequests() {
        AppDriver app = MainShellTest.loginToMain().tap("任务").tap("完成任务赚更多现金").tap("首页").waitFor(16);
        // Recreated, the screen checks the version again; the prompt closes over the restored dialog.
        app.tap("cl_red").recreate().tap("取消");
        assertNotNull(app.screen(), app.find("看视频 全部领取"));
        app.tap("bt_close");

        GmAdRewardManager manager = new GmAdRewardManager(app.current());
        List<String> rewards = new ArrayList<>();
        manager.startRequest(1, recorder(app, "first", rewards));
        String first = manager.getRequestId();
        // Loaded, shown, verified and closed; the verify report is on its way when the next request starts.
        shadowOf(Looper.getMainLooper()).idle();
        manager.startRequest(1, recorder(app, "second", rewards));
        String second = manager.getRequestId();
        app.waitFor(3);
        assertEquals(Arrays.asList("first:" + first, "second:" + second), rewards);
    }

    /** A screen's reward listener that notes each reward it gets as name:requestId. */
    private static RewardVideoListener recorder(AppDriver app, String name, List<String> rewards) {
        return new RewardVideoListener(app.current()) {
            @Override
            public void onRewardVerify(RewardItem rewardItem, String requestId) {
                rewards.add(name + ":" + requestId);
            }
        };
    }
}

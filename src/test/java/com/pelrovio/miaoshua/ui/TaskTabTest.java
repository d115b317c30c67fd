/*
 * Drives the app through a fresh sign-up into the task tab, then checks the daily task rows, the
 * red balance in the main header and the dialogs each task opens. Every test begins with
 * loginToTaskTab, which is also static so it can be run with any driver. row, text and take find a
 * row in rv_daily by its title and click its take button, then settle the app. The asserted
 * amounts assume a new user, so each later check in a test depends on the taps made before it in
 * the same test.
 */
package com.pelrovio.miaoshua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelrovio.miaoshua.AppDriver;
import com.pelrovio.miaoshua.viewmodels.LoginViewModel;
import com.yunhe.wzjs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TaskTabTest {
    /**
     * JUnit makes a new instance for each test, so every test drives its own AppDriver.
     */
    private final AppDriver app = new AppDriver();

    /** Signs up a new user through the app's login, then starts the app and opens the task tab. */
    private void loginToTaskTab() {
        loginToTaskTab(app);
    }

    static void loginToTaskTab(AppDriver app) {
        // System.nanoTime gives each call a login name not used before, so every test starts as a
        // new user with the starter bag that the taps below dismiss.
        new LoginViewModel().login("task-" + System.nanoTime());
        app.settle();
        AppConfigManager.getInstance().markPermissionChecked();
        app.launch().tap("同意并继续").waitFor(3);
        // The update prompt shows only when the version check asks for it, so it is closed only
        // when it is found.
        if (app.find("发现新版本") != null) {
            app.tap("取消");
        }
        // A new user's starter bag greets them on the home tab; the task tab's first-access guide goes at a tap.
        app.tap("开心收下").waitFor(1).tap("任务").waitFor(1).tap("完成任务赚更多现金");
    }

    /** The daily row with this title. */
    private View row(String title) {
        // Walks the list's current child views and compares each row's tv_task_name with the
        // title. A missing title fails with the screen dump, so the cause can be seen.
        ViewGroup list = (ViewGroup) app.find("rv_daily");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(text(row, R.id.tv_task_name))) {
                return row;
            }
        }
        throw new AssertionError("no task row " + title + "\n" + app.screen());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void take(String title) {
        // Settling after the click puts the dialogs and row changes it causes on screen before the
        // caller asserts.
        row(title).findViewById(R.id.bt_take).performClick();
        app.settle();
    }

    /** The red balance in the main header. */
    private String redBalance() {
        // Reads tv_value inside the include_red_withdraw block of whichever activity is in front.
        return text(app.current().findViewById(R.id.include_red_withdraw), R.id.tv_value);
    }

    private int selectedTab() {
        return ((TabLayout) app.find("tl_tab")).getSelectedTabPosition();
    }

    @Test
    public void taskTabListsTasksAndWatchAdvertPaysThroughItsVideo() {
        loginToTaskTab();
        assertNull("first-access guide gone after a tap", app.find("完成任务赚更多现金"));
        assertEquals("0.02元", ((TextView) app.find("tv_withdraw_amount")).getText().toString());
        assertEquals("200/200", ((TextView) app.find("tv_top_progress")).getText().toString());
        assertEquals(8, ((ViewGroup) app.find("rv_daily")).getChildCount());
        // A new user starts the video task at 0 of 10 with a red balance of 1元.
        assertEquals("0/10", text(row("看视频领红包"), R.id.tv_progress));
        assertEquals("1元", redBalance());

        take("看视频领红包");
        // The offer dialog is the first open dialog, and its tv_red_value names the 0.2元 reward
        // before tv_take_all is tapped.
        assertEquals("+0.2元", text(app.dialogs().get(0).getWindow().getDecorView(), R.id.tv_red_value));
        app.tap("tv_take_all").waitFor(3);
        assertNotNull(app.screen(), app.find("恭喜获得"));
        app.tap("tv_receive").waitFor(1);

        View done = row("看视频领红包");
        assertEquals("1/10", text(done, R.id.tv_progress));
        assertFalse("cooling down", done.findViewById(R.id.bt_take).isEnabled());
        // Receiving the reward moves progress to 1/10 and disables the take button during the
        // cooldown. It also adds the reward to the balance: 1 + 0.2 = 1.2元.
        assertEquals("1.2元", redBalance());
        // Cash without coins: the red animation plays and goes.
        app.waitFor(0.5);
        assertEquals(View.GONE, app.current().findViewById(R.id.lav_red).getVisibility());
    }

    /**
     * The trial row turns to 领取 only after the trial activity's 完成试玩. Its payment is allowed once,
     * so of two quick clicks one pays and the other brings the 今日奖励已领取 toast, and the row then
     * reads 明日再来.
     */
    @Test
    public void trialTaskPaysOnceAfterTheTrialAndRefusesASecondClaim() {
        loginToTaskTab();
        take("应用试玩");
        app.tap("去领取");
        assertEquals("MokuTrialActivity", app.current().getClass().getSimpleName());
        app.tap("完成试玩").waitFor(2);
        View trial = row("应用试玩");
        assertEquals("1/1", text(trial, R.id.tv_progress));
        assertEquals("领取", text(trial, R.id.bt_take));

        trial.findViewById(R.id.bt_take).performClick();
        // Both clicks are made before the driver settles, so the second claim is made while the
        // first is still open.
        trial.findViewById(R.id.bt_take).performClick();
        app.settle();
        assertEquals("今日奖励已领取", app.latestToast());
        app.tap("tv_receive").waitFor(1);
        // The trial pays 0.5元, worked from the balance: 1 + 0.5 = 1.5元.
        assertEquals("1.5元", redBalance());
        assertEquals("明日再来", text(row("应用试玩"), R.id.bt_take));

        // At 2 yuan the advance task's 提现, then the top's 立即提现, open the wallet on the item
        // of that amount, its condition in the panel.
        take("看视频领红包");
        app.tap("tv_take_all").waitFor(3).tap("tv_receive").waitFor(1);
        take("瓜分现金");
        app.tap("tv_take_all").waitFor(3).tap("tv_receive").waitFor(1);
        take("提前提现");
        app.waitFor(3.5); // the wallet tab's first interstitial ad closes
        assertTrue(((ViewGroup) app.find("rv_red_withdraw")).getChildAt(1).isSelected());
        assertEquals("连续打卡2天", text(app.find("ll_red_condition"), R.id.tv_left_red_progress));
        // Back on the task tab, the top row's tv_watch_tv opens the wallet on the first coin item
        // instead, with its level condition in the coin panel.
        app.tap("任务").tap("tv_watch_tv").waitFor(1);
        assertTrue(((ViewGroup) app.find("rv_coins_withdraw")).getChildAt(0).isSelected());
        assertEquals("等级达到Lv.1", text(app.find("ll_coin_condition"), R.id.tv_left_coin_progress));
    }

    /**
     * Tries four task branches, each from the task tab. Where a condition is unmet, the dialog's
     * 首页看视频领红包 button switches to the home tab at position 0, and the test returns to 任务 before
     * the next take.
     */
    @Test
    public void voiceLadderAdvanceAndSuperIncentiveBranches() {
        loginToTaskTab();
        take("语音红包");
        app.tap("去领取").waitFor(4);
        // After 去领取 and a four-second wait, the voice task's button offers 领取.
        assertEquals("领取", text(row("语音红包"), R.id.bt_take));

        take("阶梯奖励");
        assertNotNull(app.find("条件未满足"));
        app.tap("首页看视频领红包");
        assertEquals(0, selectedTab());

        app.tap("任务").waitFor(1);
        take("提前提现");
        // A new user holds 1元, short of the 2元 the advance task needs, so its dialog states both
        // amounts.
        assertNotNull(app.find("余额需达到2元，当前有1元"));
        app.tap("首页看视频领红包");
        assertEquals(0, selectedTab());

        app.tap("任务").waitFor(1);
        take("超级激励");
        assertNotNull(app.find("完成任务领超级红包"));
        // The super incentive opens its own offer dialog, with 0.6元 in tv_red_value.
        assertEquals("+0.6元", text(app.dialogs().get(0).getWindow().getDecorView(), R.id.tv_red_value));
    }
}

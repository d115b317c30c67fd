/*
 * Checks the wallet tab for a new user: the profile and balances it shows, a coin withdraw that
 * lowers the coin balance, and the refusals when a condition or the balance falls short. Each test
 * opens the tab from the main screen and waits 3.5 seconds before asserting. tapItem clicks one
 * item of a withdraw grid by its child position and returns the settled driver, so calls can be
 * chained.
 */
package com.pelrovio.miaoshua.ui;

import static com.pelrovio.miaoshua.ui.MainShellTest.loginToMain;
import static com.pelrovio.miaoshua.ui.SignTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrovio.miaoshua.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class WalletTabTest {

    private static AppDriver tapItem(AppDriver app, String grid, int position) {
        ((RecyclerView) app.find(grid)).getChildAt(position).performClick();
        return app.settle();
    }

    @Test
    public void walletShowsBalancesAndWithdrawLowersThem() {
        AppDriver app = loginToMain().tap("提现").waitFor(3.5); // the tab's first interstitial ad closes
        long id = UserManager.getInstance().getUserId();
        // The name and ID lines are both built from the logged-in user's ID, read from
        // UserManager.
        assertEquals("用户" + id, text(app, "tv_user_name"));
        assertEquals("ID: " + id, text(app, "tv_user_id"));
        assertEquals("Lv.1", text(app, "tv_level"));
        // The rate in the warning text is 10000 coins per yuan, so 500 coins show as 500 / 10000 =
        // 0.05元.
        assertEquals("500 ≈ 0.05元", text(app, "tv_point_balance"));
        assertEquals("1.0元", text(app, "tv_red_balance"));
        assertTrue(text(app, "tv_warning_content").contains("10000 金币 = 1 元"));

        app.tap("立即提现");
        assertNotNull(app.find("提现成功"));
        app.tap("我知道了").back(); // closes the first-withdraw guide
        // The first coin withdraw costs 200 coins: 500 − 200 = 300, shown as 0.03元.
        assertEquals("300 ≈ 0.03元", text(app, "tv_point_balance"));
    }

    @Test
    public void withdrawRefusedWhenConditionOrBalanceShort() {
        AppDriver app = loginToMain().tap("提现").waitFor(3.5);
        // The new-user red item needs a home red packet today: the app stops it with the condition.
        tapItem(app, "rv_red_withdraw", 0);
        // Selecting the new-user red item shows its unmet condition, and 立即提现 is then refused with
        // that condition's text.
        assertEquals("今日首页领红包1次", text(app, "tv_left_red_progress"));
        app.tap("立即提现");
        assertNotNull(app.find("首页看视频领1次红包即可提现"));
        app.back();

        // 500 coins pay two 200-coin withdraws; the third is refused by the server.
        tapItem(app, "rv_coins_withdraw", 0);
        // Two withdraws of the first coin item, each confirmed with 我知道了, with a back step between
        // them to close the guide that opens after a withdraw.
        app.tap("立即提现").tap("我知道了").back().tap("立即提现").tap("我知道了");
        // 500 − 200 − 200 = 100 coins, shown as 0.01元.
        assertEquals("100 ≈ 0.01元", text(app, "tv_point_balance"));
        app.tap("立即提现");
        assertEquals("金币不足", app.latestToast());
        // The refused third withdraw leaves the coin balance unchanged.
        assertEquals("100 ≈ 0.01元", text(app, "tv_point_balance"));
    }
}

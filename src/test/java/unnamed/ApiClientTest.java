package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.r;
import com.pelrovio.miaoshua.api.response.TZResponse;
import com.pelrovio.miaoshua.model.entities.AvailableRedEntity;
import com.pelrovio.miaoshua.model.entities.AvailableRewardEntity;
import com.pelrovio.miaoshua.model.entities.LoginEntity;
import com.pelrovio.miaoshua.model.entities.LoginParamEntity;
import com.pelrovio.miaoshua.model.entities.ReportRewardParamEntity;
import com.pelrovio.miaoshua.model.entities.RewardEntity;
import com.pelrovio.miaoshua.model.entities.UserInfoEntity;
import com.pelrovio.miaoshua.model.entities.WithdrawEntity;
import com.pelrovio.server.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Login, a home award and a refused withdraw, through ApiClient against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        r.b(RuntimeEnvironment.getApplication());
        backend = BackendStub.start();
        System.setProperty("api.base.url", backend.baseUrl());
    }

    @After
    public void tearDown() {
        UserManager.getInstance().clearUserInfo();
        System.clearProperty("api.base.url");
        backend.stop();
    }

    @Test
    public void loginAwardAndRefusedWithdraw() {
        TZResponse<LoginEntity> login = ApiClient.getInstance().getNmService()
                .login(new LoginParamEntity("wx-auth-code")).blockingFirst();
        assertEquals(200, login.getCode());
        UserManager.getInstance().saveLoginInfo(login.getData());
        assertTrue(UserManager.getInstance().isLogin());
        UserInfoEntity before = UserManager.getInstance().getUserInfo();

        AvailableRedEntity red = ApiClient.getInstance().getNmService().getHomeAvailableRed(1).blockingFirst().getData();
        // The award needs the ad's request and reward-granted reports first.
        String requestId = "request-1";
        assertEquals(200, report(requestId, 1).getCode());
        assertEquals(200, report(requestId, 5).getCode());
        TZResponse<AvailableRewardEntity> award = ApiClient.getInstance().getNmService()
                .requestAward("getHomeAward", new RewardEntity(requestId, null, null)).blockingFirst();
        assertEquals(200, award.getCode());
        assertEquals(red.getAmount(), award.getData().getAmount(), 1e-9);
        // The same ad pays once.
        assertNotEquals(200, ApiClient.getInstance().getNmService()
                .requestAward("getHomeAward", new RewardEntity(requestId, null, null)).blockingFirst().getCode());

        // The token header makes the user-info call answer for this user.
        UserInfoEntity after = ApiClient.getInstance().getNmService().getUserInfo().blockingFirst().getData();
        assertEquals(before.getId(), after.getId());
        assertEquals(before.getAmount() + red.getAmount(), after.getAmount(), 1e-9);
        assertEquals(before.getPoint() + red.getPoint(), after.getPoint());

        TZResponse<Object> withdraw = ApiClient.getInstance().getOmService()
                .withdraw(new WithdrawEntity(10.0, "red_packet")).blockingFirst();
        assertNotEquals(200, withdraw.getCode());
        assertNotNull(withdraw.getMsg());
        assertFalse(withdraw.getMsg().isEmpty());
        assertEquals(after.getAmount(), ApiClient.getInstance().getNmService().getUserInfo()
                .blockingFirst().getData().getAmount(), 1e-9);
    }

    private static TZResponse<Object> report(String requestId, int action) {
        return ApiClient.getInstance().getNmService().reportReward(new ReportRewardParamEntity(
                requestId, 1, null, "reward-unit-1", action, 1, null, "0", "")).blockingFirst();
    }
}

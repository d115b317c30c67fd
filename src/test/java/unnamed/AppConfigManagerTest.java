/*
 * Checks two pieces of AppConfigManager's state. The first is the home pop countdown, which
 * reports through a listener and ignores a start made while one is running. The second is the
 * per-day interstitial count, kept in SharedPrefs under "idm_" plus the date and reported as
 * reaching its limit at interstitial_day_max. setUp clears the singleton's timer by reflection and
 * installs a config with a 3-second countdown and a limit of 2. tearDown removes the listener and
 * the config, so the shared singleton carries neither into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.r;
import com.google.gson.Gson;
import com.pelrovio.miaoshua.model.entities.GlobalConfigEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home pop countdown and the interstitial daily limit kept by AppConfigManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigManagerTest {

    /**
     * getInstance returns one shared object, which is why setUp and tearDown reset its state
     * around every test.
     */
    private final AppConfigManager config = AppConfigManager.getInstance();

    @Before
    public void setUp() throws Exception {
        r.b(RuntimeEnvironment.getApplication());
        // A timer an earlier test started never finishes once its looper is reset; a new process
        // starts without one.
        Field timer = AppConfigManager.class.getDeclaredField("countDownTimer");
        timer.setAccessible(true);
        timer.set(config, null);
        config.setGlobalConfig(new Gson().fromJson(
                "{\"home_pop_countdown\":3,\"interstitial_day_max\":2}", GlobalConfigEntity.class));
    }

    @After
    public void tearDown() {
        config.setCountdownListener(null);
        config.setGlobalConfig(null);
    }

    @Test
    public void countdownTicksEverySecondOnceAtATimeAndFinishes() {
        List<String> heard = new ArrayList<>();
        config.setCountdownListener(new CountdownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 500 before dividing rounds to the nearest second: a tick at 2999 ms gives
                // (2999 + 500) / 1000 = 3.
                heard.add("tick " + (millisUntilFinished + 500) / 1000);
            }

            @Override
            public void onFinish() {
                heard.add("finish " + (config.getCountdownMillis() + 500) / 1000);
            }
        });
        config.startCountdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // At 1.5 seconds the first countdown is still running, so this start must add no ticks.
        config.startCountdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The second start, made while the first runs, is ignored; onFinish still reads the last tick.
        assertEquals(Arrays.asList("tick 3", "tick 2", "tick 1", "finish 1"), heard);
        // After finishing, the countdown reports 0 ms left, although onFinish read the last tick's
        // value.
        assertEquals(0, config.getCountdownMillis());

        // Once finished, a new countdown can start.
        config.startCountdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The new countdown adds tick 3, tick 2, tick 1 and a finish, so 4 + 4 = 8 entries.
        assertEquals(8, heard.size());
    }

    @Test
    public void interstitialLimitCountsPerDayUpToTheConfiguredMax() {
        // The key is built the same way as the manager's counter for today, so the stored count
        // can be read back.
        String today = "idm_" + DateUtils.format(DateUtils.now(), "yyyy/MM/dd");
        assertFalse(config.isInterstitialDayLimitReached());
        config.incrementInterstitialCount();
        assertFalse(config.isInterstitialDayLimitReached());
        config.incrementInterstitialCount();
        assertTrue(config.isInterstitialDayLimitReached());
        assertEquals(2, SharedPrefs.getInstance().getInt(today, 0));

        // Yesterday's count does not carry over.
        SharedPrefs.getInstance().putInt(today, 0);
        // Today's count is set back to 0 and yesterday's key gets 5, so only today's key can
        // decide the limit.
        SharedPrefs.getInstance().putInt("idm_" + DateUtils.format(DateUtils.now() - 86_400_000L, "yyyy/MM/dd"), 5);
        assertFalse(config.isInterstitialDayLimitReached());

        config.setGlobalConfig(null);
        // With no global config, the limit counts as reached, so no interstitial is allowed.
        assertTrue(config.isInterstitialDayLimitReached());
    }
}

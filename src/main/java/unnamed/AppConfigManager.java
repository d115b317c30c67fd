/*
 * Holds one process-wide snapshot of the global configuration and answers feature flags, counts
 * and web links from it, falling back to 0, false or doing nothing while no config has been set.
 * The single instance is created eagerly; setGlobalConfig replaces the snapshot, and some readers
 * synchronize on the instance while others read the field without locking. Daily interstitial
 * counts live in shared preferences under a key built from the current date, so
 * isInterstitialDayLimitReached and incrementInterstitialCount must build the same key. A
 * home-popup countdown timer reports ticks to an optional listener and clears itself when it
 * finishes.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.pelrovio.miaoshua.model.entities.GlobalConfigEntity;
import com.pelrovio.miaoshua.ui.web.WebDefActivity;

public class AppConfigManager {
    private GlobalConfigEntity globalConfig;
    public CountdownListener countdownListener;

    private boolean skipFlag = false;
    private long countdownMillis;

    private CountDownTimer countDownTimer = null;

    /**
     * Built at class load, so getInstance never returns null.
     */
    private static final AppConfigManager instance = new AppConfigManager();

    private AppConfigManager() {}

    public static AppConfigManager getInstance() {
        return instance;
    }

    public long getCountdownMillis(){
        return countdownMillis;
    }

    public synchronized GlobalConfigEntity getGlobalConfig() {
        return globalConfig;
    }

    public int getHomePopCountdown() {
        // Gives 0 before any config is set, and startCountdown then builds a timer with zero
        // duration.
        return globalConfig == null ? 0 : globalConfig.getHomePopCountdown();
    }

    public int getInterstitialDayMax() {
        return globalConfig == null ? 0 : globalConfig.getInterstitialDayMax();
    }

    public synchronized int getStarterBagAmount() {
        return globalConfig == null || globalConfig.getStarterBag() == null ? 0 : globalConfig.getStarterBag().getAmount();
    }

    public boolean isPermissionChecked() {

        // Persists across launches; in this class only markPermissionChecked writes it, always as
        // true.
        return SharedPrefs.getInstance().getBoolean("key_permission_check",false);
    }

    public boolean isWithdrawMinimumLimitEnabled() {
        return globalConfig != null && globalConfig.getWithdrawMinimumLimitEnable();
    }

    public boolean isSkitEnabled() {
       return globalConfig!= null? globalConfig.getSkitEnable(): false;
    }

    public boolean isSkipFlag() {
        return skipFlag;
    }

    public synchronized boolean isLotteryEnabled() {
        return globalConfig != null ? globalConfig.getLotteryEnable() : false;
    }

    public synchronized boolean isActivitySignEnabled() {
        return globalConfig != null ? globalConfig.getActivitySignEnable() : false;
    }


    public synchronized void setGlobalConfig(GlobalConfigEntity globalConfig) {
        this.globalConfig = globalConfig;
    }

    public void setCountdownListener(CountdownListener countdownListener) {
        this.countdownListener = countdownListener;
    }

    public void setSkipFlag(boolean skipFlag) {
        this.skipFlag = skipFlag;
    }

    public void markPermissionChecked() {
        SharedPrefs.getInstance().putBoolean("key_permission_check", true);

        AppBootstrap.updatePrivacyConfig();
    }

    public synchronized void openPrivacyPolicy(Context context) {
        // Does nothing when no config is set or the URL is null or empty; the page title is a
        // fixed label.
        if (globalConfig == null || TextUtils.isEmpty(globalConfig.getPrivacyPolicy())) {
            return;
        }
        WebDefActivity.Companion.start(context, globalConfig.getPrivacyPolicy(), "隐私政策");
    }

    public synchronized void openUserAgreement(Context context) {
        // Same guard as openPrivacyPolicy, applied to the user agreement URL.
        if (globalConfig == null || TextUtils.isEmpty(globalConfig.getUserAgreement())) {
            return;
        }
        WebDefActivity.Companion.start(context, globalConfig.getUserAgreement(), "用户协议");
    }

    public boolean isInterstitialDayLimitReached() {
        // One key per calendar day ("idm_" plus yyyy/MM/dd), so the count starts again from 0 on
        // each new day.
        String dateTo = DateUtils.format(DateUtils.now(), "yyyy/MM/dd");
        int count = SharedPrefs.getInstance().getInt("idm_" + dateTo, 0);
        // With no config the maximum is 0, so even a count of 0 counts as reached; with a maximum
        // of 3 and a stored count of 3 this returns true.
        return count >= getInterstitialDayMax();
    }

    public void startCountdown() {
        // A running timer is left alone, so repeated calls neither restart nor stack timers;
        // onFinish clears the field so a later call can start a new one.
        if (countDownTimer == null) {
            // Seconds are converted to milliseconds, with a tick every second; a countdown of 5
            // gives a 5000 ms timer and ticks about once per second.
            countDownTimer = new CountDownTimer(1000L * getHomePopCountdown(), 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Stored so callers without a listener can still read the remaining time
                    // through getCountdownMillis.
                    countdownMillis = millisUntilFinished;
                    if (countdownListener != null) {
                        countdownListener.onTick(countdownMillis);
                    }
                }

                @Override
                public void onFinish() {
                    if (countdownListener != null) {
                        countdownListener.onFinish();
                    }
                    // Reset only after the listener is notified, so during onFinish
                    // getCountdownMillis still returns the last tick value.
                    countdownMillis = 0;
                    countDownTimer = null;
                }
            }.start();

        }
    }

    public void incrementInterstitialCount() {
        String dateTo = DateUtils.format(DateUtils.now(), "yyyy/MM/dd");
        int count = SharedPrefs.getInstance().getInt("idm_" + dateTo, 0);
        // Writes count + 1 under the same per-day key that isInterstitialDayLimitReached reads.
        SharedPrefs.getInstance().putInt("idm_" + dateTo, count + 1);
    }
}

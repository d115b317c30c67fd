/*
 * Keeps one instance whose Application is captured when an activity is created; the static consent
 * methods and initSdk read through it, so they depend on an activity having been created before
 * they run. initSdk starts the ad mediation SDK, the content SDK, crash reporting and analytics in
 * that order, and updatePrivacyConfig later resends the ad SDK's privacy answers.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.pelrovio.miaoshua.sdk.media.MediaInitHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the outside SDKs (ads, content, crash reports, analytics) only after the user has agreed to
 * the privacy policy. Registered as the application's activity lifecycle callbacks, which is how it
 * gets hold of the Application. The consent is kept in SharedPreferences.
 */
public final class AppBootstrap implements Application.ActivityLifecycleCallbacks {

    private static final String PREFS = "app_bootstrap";
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";
    private static final String GROMORE_APP_ID = "YOUR_GROMORE_APP_ID";
    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    private static final AppBootstrap instance = new AppBootstrap();

    private Application application;
    private boolean sdkInitialized;

    private AppBootstrap() {
    }

    public static AppBootstrap getInstance() {
        return instance;
    }

    private static SharedPreferences prefs() {
        return instance.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setPrivacyAgreed(boolean agreed) {
        // apply writes to disk in the background, but isPrivacyAgreed sees the new value at once.
        prefs().edit().putBoolean(KEY_PRIVACY_AGREED, agreed).apply();
    }

    public static boolean isPrivacyAgreed() {
        // Until the user answers, consent reads as false.
        return prefs().getBoolean(KEY_PRIVACY_AGREED, false);
    }

    /**
     * Called after consent; runs once per process.
     */
    public static void initSdk() {
        if (instance.sdkInitialized) {
            return;
        }
        // The flag is set before any SDK call, so every later call in the process returns at the
        // check above.
        instance.sdkInitialized = true;
        Application app = instance.application;
        GMMediationAdSdk.initialize(app, new GMAdConfig.Builder()
                .setAppId(GROMORE_APP_ID)
                .setAppName(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString())
                .setDebug(false)
                .setPrivacyConfig(privacyConfig())
                .build());
        MediaInitHelper.INSTANCE.init(app);
        CrashReport.initCrashReport(app, BUGLY_APP_ID, false);
        // The channel comes from the manifest's CHANNEL meta-data and is "" when absent.
        UMConfigure.init(app, UMENG_APP_KEY, ChannelHelper.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * Tells the ad SDK what it may read now that the permission screen has been passed.
     */
    public static void updatePrivacyConfig() {
        // Before initSdk has run there is no ad SDK to update, so nothing happens; initSdk passes
        // the current answers itself.
        if (instance.sdkInitialized) {
            GMMediationAdSdk.updatePrivacyConfig(privacyConfig());
        }
    }

    private static GMPrivacyConfig privacyConfig() {
        // Read once when the config is built, so a later change to the permission flag reaches the
        // ad SDK only through another updatePrivacyConfig.
        final boolean permissionChecked = AppConfigManager.getInstance().isPermissionChecked();
        return new GMPrivacyConfig() {
            @Override
            public boolean isCanUsePhoneState() {
                return permissionChecked;
            }

            @Override
            public boolean isCanUseLocation() {
                return permissionChecked;
            }
        };
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Runs for every created activity; each gives the same Application, so later activities
        // just write it again.
        application = activity.getApplication();
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

// Stand-in for the GroMore ad SDK's GMMediationAdSdk: initialisation, config-loaded state and callbacks,
// privacy update and preload. No network: the config counts as loaded as soon as initialize() runs.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {

    private static final String TAG = "GMMediationAdSdk";
    private static final List<GMSettingConfigCallback> configCallbacks = new ArrayList<>();
    private static boolean configLoaded;

    public static void initialize(Context context, GMAdConfig config) {
        Log.i(TAG, "initialize appId=" + config.appId + " appName=" + config.appName + " debug=" + config.debug);
        updatePrivacyConfig(config.privacyConfig);
        configLoaded = true;
        List<GMSettingConfigCallback> waiting = new ArrayList<>(configCallbacks);
        configCallbacks.clear();
        for (GMSettingConfigCallback callback : waiting) {
            callback.configLoad();
        }
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    /**
     * Called at once when the config is already loaded, otherwise kept until initialize().
     */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (configLoaded) {
            callback.configLoad();
        } else if (!configCallbacks.contains(callback)) {
            configCallbacks.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.remove(callback);
    }

    public static void updatePrivacyConfig(GMPrivacyConfig config) {
        Log.i(TAG, "updatePrivacyConfig phoneState=" + config.isCanUsePhoneState()
                + " location=" + config.isCanUseLocation());
    }

    public static void preload(Activity activity, List<GMPreloadRequestInfo> infoList, int parallelNum, int requestIntervalS) {
        for (GMPreloadRequestInfo info : infoList) {
            Log.i(TAG, "preload " + info.getAdUnitIds() + " parallel=" + parallelNum + " interval=" + requestIntervalS + "s");
        }
    }
}

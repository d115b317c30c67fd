// Stand-in for the content SDK's DPSdk: init (no network; success is posted on the main looper to the
// config's init listener), the init state, and the widget factory.
package com.bytedance.sdk.dp;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class DPSdk {

    private static final String TAG = "DPSdk";
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();
    private static boolean initSuccess;

    public static void init(Application application, String settingFile, DPSdkConfig config) {
        Log.i(TAG, "init with " + settingFile + " debug=" + config.debug + " appLog=" + config.needInitAppLog
                + " luck=" + (config.luckConfig != null && config.luckConfig.enableLuck));
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            if (config.initListener != null) {
                config.initListener.onInitComplete(true, "success");
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}

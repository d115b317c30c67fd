/*
 * Sets up the app process when it starts: it registers AppBootstrap's activity lifecycle
 * callbacks, passes itself to r.b, builds and prints a configuration through l, and
 * pre-initializes Umeng with a channel from ChannelHelper. The debug and main-process flags are
 * worked out lazily and cached in Boolean fields, where null means not yet computed. The static
 * device identifiers start as empty strings.
 */
package com.pelrovio.miaoshua;

import android.app.Application;

import com.blankj.utilcode.util.d;
import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.r;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;

import unnamed.AppBootstrap;
import unnamed.ChannelHelper;
import unnamed.ProcessUtils;

public class TZApp extends Application {
    
    
    private Boolean  debug;
    private Boolean  mainProcess;

    /**
     * The value from d.h() is read on the first call only; after that the cached field is
     * returned.
     */
    private boolean isDebug() {
        if (debug == null) {
            debug = d.h();
        }
        return debug;
    }

    public void initLog() {
        // 配置日志工具并输出配置
        l.w(l.r()
                .J(isDebug())
                .A(isDebug())
                .G(null)
                .I(true)
                .H(false)
                .B("")
                .E("")
                .C(".log")
                .y(true)
                .L(true)
                .z(2)
                .D(2)
                .M(1)
                .N(0)
                .K(3)
                .h(new l.f<ArrayList>() {
                    // Renders an ArrayList as, for example, [1, 2] giving "LogUtils Formatter
                    // ArrayList { [1, 2] }".
                    @Override
                    public String a(ArrayList list) {
                        return "LogUtils Formatter ArrayList { " + list.toString() + " }";
                    }
                })
                .F(null)
                .toString());
    }

    /**
     * Computed once through ProcessUtils and then cached, so later calls return the stored result.
     */
    public boolean isMainProcess() {
        if (mainProcess == null) {
            mainProcess = ProcessUtils.isMainProcess();
        }
        return mainProcess;
    }

    public static String deviceId = "";

    public static String imei = ""; //设备唯一码 IMEI

    public static String oaid = ""; // 设备唯一码 OAID

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(AppBootstrap.getInstance());
        r.b(this);
        initLog();
        // Umeng logging is turned off before preInit, so the preInit call already runs with it
        // off.
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", ChannelHelper.getChannel());
    }

}

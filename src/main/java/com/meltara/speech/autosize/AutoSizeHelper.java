/*
 * Checks whether the AutoSize library is present at runtime by reading a static field of AutoSize,
 * and only if that succeeds, tells AutoSizeConfig to stop adapting the given activity.
 */
package com.meltara.speech.autosize;

import android.app.Activity;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * 判断外部是否依赖了 {@link AutoSize}，若依赖则对该 Activity 停止 AutoSize 适配。
 */
public class AutoSizeHelper {

    public static void stopAutoSize(Activity activity) {
        boolean isDependedOnAutoSize;
        try {
            // This throw never runs, but the catch below can only name the checked
            // ClassNotFoundException if the try body can throw it, so the compiler needs it.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // 访问 AutoSize 以判断该库是否存在
            int i = AutoSize.a;
            isDependedOnAutoSize = true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            // When AutoSize is absent, reading its field fails with NoClassDefFoundError and the
            // activity is left alone.
            isDependedOnAutoSize = false;
        }
        if (isDependedOnAutoSize) {
            try {
                // Both calls go through reflection: the static getInstance is invoked with a null
                // receiver, then stop(Activity) is called on that instance. Any exception from
                // either step is swallowed.
                Object autoSizeConfigInstance = AutoSizeConfig.class.getMethod("getInstance").invoke(null);
                AutoSizeConfig.class.getMethod("stop", Activity.class).invoke(autoSizeConfigInstance, activity);
            } catch (Exception ignored) {
            }
        }
    }
}

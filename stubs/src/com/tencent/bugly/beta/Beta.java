// Stand-in for the Bugly upgrade service's Beta: its server can't be had and no upgrade is published here,
// so a check finds none; a silent check shows nothing and only logs, a shown one says so in a toast.
package com.tencent.bugly.beta;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

public class Beta {

    private static final String TAG = "Beta";

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        Log.i(TAG, "checkUpgrade manual=" + isManual + " silence=" + isSilence + ": no upgrade");
        if (!isSilence) {
            ToastUtils.showShort("当前已是最新版本");
        }
    }
}

// Stand-in for the Bugly crash report service's CrashReport: its server can't be had, so it logs what it gets.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "initCrashReport " + context.getPackageName() + " appId=" + appId + " debug=" + isDebug);
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e(TAG, "postCatchedException", throwable);
    }
}

// Stand-in for the Bugly crash report service's BuglyLog: logs what it gets.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}

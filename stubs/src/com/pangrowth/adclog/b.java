// Stand-in for the content SDK's ad-log uploader (obfuscated `b`): `c` holds the progress
// listeners, c(String, String) uploads one log (here it is written to the system log).
package com.pangrowth.adclog;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ProgressListener;

public final class b {

    /** Listeners told the stored log count before an upload. */
    public static final List<ProgressListener> c = new CopyOnWriteArrayList<>();

    private b() {
    }

    /** Uploads one log entry. */
    public static void c(String logId, String logData) {
        Log.i("AdLog", logId + ": " + logData);
    }
}

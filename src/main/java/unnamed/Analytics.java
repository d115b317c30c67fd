package unnamed;

import android.util.Log;

/**
 * Records named user events; here they go to the log.
 */
public class Analytics {

    private static final String TAG = "Analytics";
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String event) {
        Log.i(TAG, "event: " + event);
    }
}

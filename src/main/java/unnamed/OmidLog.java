package unnamed;

import android.text.TextUtils;
import android.util.Log;

public final class OmidLog {

    /**
     * The tag identifying log messages in code that belongs to Omid.
     */
    public static final String LOG_TAG = "OMIDLIB";

    /**
     * Logs the message with info level.
     *
     * @param message the message to be logged.
     */
    public static void logDebug(String message) {
        // Logs only when DebugFlags.enabled is set and the message is non-empty.
        if (DebugFlags.enabled && !TextUtils.isEmpty(message)) {
            Log.i(LOG_TAG, message);
        }
    }

    /**
     * Logs an error.
     *
     * @param message   the message describing the error.
     * @param exception the exception describing the error.
     */
    public static void logError(String message, Exception exception) {
        // && binds tighter than ||, so a non-null exception is logged even when debug flags are
        // off.
        if (DebugFlags.enabled && !TextUtils.isEmpty(message) || exception != null) {
            Log.e(LOG_TAG, message, exception);
        }
    }
}

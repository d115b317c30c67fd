package unnamed;

import android.util.Log;

/**
 * Writes a caught exception, with its stack trace, to the log.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static void report(Exception e) {
        Log.w(TAG, "caught exception", e);
    }
}

package unnamed;

import android.util.Log;

/**
 * Debug log of a message followed by its values, e.g. log("getOAID", "isSupported", true) writes
 * "isSupported true" under tag getOAID.
 */
public final class LogUtils {

    public static void log(String tag, String message, Object... values) {
        StringBuilder text = new StringBuilder(message);
        for (Object value : values) {
            text.append(' ').append(value);
        }
        Log.d(tag, text.toString());
    }
}

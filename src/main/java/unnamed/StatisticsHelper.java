package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Records that a screen was opened; here it goes to the log.
 */
public class StatisticsHelper {

    public static void track(Activity activity) {
        Log.i("StatisticsHelper", "page: " + activity.getClass().getSimpleName());
    }
}

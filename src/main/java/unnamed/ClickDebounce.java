package unnamed;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Lets a click on a view through only if the previous accepted click on the same view was at
 * least 600 ms ago. The first click on a view always passes.
 */
public class ClickDebounce {

    private static final long INTERVAL_MS = 600L;
    private static final Map<View, Long> lastClicks = new WeakHashMap<>();

    public static boolean isValidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(view);
        if (last != null && now - last < INTERVAL_MS) {
            return false;
        }
        lastClicks.put(view, now);
        return true;
    }
}

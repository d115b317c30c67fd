// Stand-in for AndroidAutoSize's AutoSizeConfig: the singleton callers reach by reflection to
// stop density adaptation for one activity. This stand-in adapts nothing, so stop() only records
// the activity class as excluded.
package me.jessyan.autosize;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final Set<Class<?>> stopped = new HashSet<>();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Excludes the activity's class from adaptation. */
    public synchronized void stop(Activity activity) {
        stopped.add(activity.getClass());
    }
}

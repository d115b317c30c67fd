// Stand-in for the utilcode library's ActivityUtils (obfuscated `a_2`): finishes activities
// from the stack that `r` keeps.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {

    private a_2() {
    }

    /** Finishes every live activity except those of the given class. */
    public static void d(Class<? extends Activity> keep) {
        for (Activity activity : snapshot()) {
            if (!activity.getClass().equals(keep)) {
                activity.finish();
            }
        }
    }

    /** Finishes every live activity. */
    public static void b() {
        for (Activity activity : snapshot()) {
            activity.finish();
        }
    }

    private static List<Activity> snapshot() {
        synchronized (r.ACTIVITIES) {
            return new ArrayList<>(r.ACTIVITIES);
        }
    }
}

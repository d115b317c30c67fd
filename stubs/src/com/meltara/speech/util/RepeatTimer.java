// Stand-in for the voice-ad SDK's repeat timer: start runs the task now and then every period on
// the main thread until cancel.
package com.meltara.speech.util;

import android.os.Handler;
import android.os.Looper;

public class RepeatTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long periodMs;
    private Runnable tick;

    public RepeatTimer(long periodMs) {
        this.periodMs = periodMs;
    }

    public void start(Runnable task) {
        cancel();
        tick = new Runnable() {
            @Override
            public void run() {
                task.run();
                if (tick == this) {
                    handler.postDelayed(this, periodMs);
                }
            }
        };
        handler.post(tick);
    }

    public void cancel() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}

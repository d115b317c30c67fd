// Stand-in for the voice-ad SDK's view animation helper: playLoop pulses a view (grows and
// shrinks back) at the start of every period while it is attached. Each pulse is a short, finite
// animation, so nothing runs between pulses.
package com.meltara.speech.anim;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class ViewAnimHelper {
    private static final long PULSE_MS = 800L;

    public static void playLoop(View view, long periodMs) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!view.isAttachedToWindow()) {
                    return;
                }
                long half = Math.min(PULSE_MS, periodMs) / 2;
                view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(half)
                        .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(half).start())
                        .start();
                handler.postDelayed(this, periodMs);
            }
        });
    }
}

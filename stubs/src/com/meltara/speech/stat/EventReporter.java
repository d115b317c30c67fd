// Stand-in for the voice-ad SDK's event statistics: each reported event name is written to the log.
package com.meltara.speech.stat;

import android.util.Log;

public final class EventReporter {

    public static void report(String event) {
        Log.i("EventReporter", event);
    }
}

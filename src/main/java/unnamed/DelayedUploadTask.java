/*
 * Notifies every non-null listener in a static collection with a progress value (0 when the log
 * holder is unset), blocks 15 seconds, then passes its id and data on; the queue argument is not
 * stored.
 */
package unnamed;

import java.util.Queue;

public class DelayedUploadTask implements Runnable {
    public final String logId;
    public final String logData;

    public DelayedUploadTask(Queue queue, String logId, String logData) {
        this.logId = logId;
        this.logData = logData;
    }

    @Override
    public void run() {
        for (ProgressListener listener : com.pangrowth.adclog.b.c) {
            if (listener != null) {
                listener.onUpdate(LogHolder.alog == null ? 0 : LogHolder.alog.e());
            }
        }
        try {
            // Sleeps on the running thread; an interrupt is swallowed and the hand-off below still
            // runs.
            Thread.sleep(15000);
        } catch (Exception ignored) {
        }
        com.pangrowth.adclog.b.c(this.logId, this.logData);
    }
}

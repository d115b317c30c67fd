package unnamed;

/**
 * Told the current number of stored logs before an upload starts.
 */
public interface ProgressListener {
    void onUpdate(long count);
}

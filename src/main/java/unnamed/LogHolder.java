package unnamed;

/**
 * Holds the log store once it is set; null until then.
 */
public final class LogHolder {

    public static Store alog;

    public interface Store {
        /** Returns the number of logs stored. */
        long e();
    }
}

package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats a millisecond time with the pattern in the default time zone, e.g. "mm:ss" or
     * "yyyy/MM/dd".
     */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}

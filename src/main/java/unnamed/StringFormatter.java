/*
 * Looks up string resources through r.a() and formats strings with String.format in the default
 * locale.
 */
package unnamed;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.r;

public class StringFormatter {

    public static String getString(@StringRes int resId) {
        return r.a().getString(resId);
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}

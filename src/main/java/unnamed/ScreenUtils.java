/*
 * Reads the screen width in pixels from r.a()'s display metrics.
 */
package unnamed;

import com.blankj.utilcode.util.r;

public class ScreenUtils {

    public static int getScreenWidth() {
        return r.a().getResources().getDisplayMetrics().widthPixels;
    }
}

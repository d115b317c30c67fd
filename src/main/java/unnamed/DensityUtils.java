/*
 * Converts dp and sp sizes to whole pixels using the current display metrics.
 */
package unnamed;

import android.util.DisplayMetrics;

import com.blankj.utilcode.util.r;

public class DensityUtils {

    public static int dp2px(float dp) {
        DisplayMetrics metrics = r.a().getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 is 27.5, giving
        // 28.
        return (int) (dp * metrics.density + 0.5f);
    }

    @SuppressWarnings("deprecation")
    public static int sp2px(float sp) {
        DisplayMetrics metrics = r.a().getResources().getDisplayMetrics();
        return (int) (sp * metrics.scaledDensity + 0.5f);
    }
}

/*
 * Turns a color resource id into a color int through ContextCompat, using the context r.a()
 * returns.
 */
package unnamed;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.r;

public class ColorResolver {

    @ColorInt
    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(r.a(), colorRes);
    }
}

/*
 * Looks up a drawable resource through ContextCompat, using the context r.a() returns.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.r;

public class DrawableResUtils {

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(r.a(), resId);
    }
}

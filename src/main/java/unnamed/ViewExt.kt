/*
 * View and Intent extensions: a per-view click throttle, a dp conversion, the status bar height,
 * and two Intent extras for a web URL and title.
 */
package unnamed

import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.blankj.utilcode.util.r
import java.util.WeakHashMap

/**
 * Weak keys let views that are no longer referenced drop out of the map.
 */
private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * Runs block on click, ignoring clicks within time ms of the last accepted one.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The timestamp is stored per view, so it is shared by every clickWithTrigger listener set
        // on the same view.
        val last = lastClickTimes[this]
        // Example with the default 600 ms: accepted at 1000 ms, a click at 1500 ms is ignored and
        // one at 1600 ms runs.
        if (last == null || now - last >= time) {
            lastClickTimes[this] = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

fun dp2px(dp: Float): Int = DensityUtils.dp2px(dp)

fun getStatusBarHeight(): Int {
    val resources = r.a().resources
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the dimen is not found, and then the height is reported as 0.
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

var Intent.webUrl: String?
    get() = getStringExtra("web_url")
    set(value) {
        putExtra("web_url", value)
    }

var Intent.webTitle: String?
    get() = getStringExtra("web_title")
    set(value) {
        putExtra("web_title", value)
    }

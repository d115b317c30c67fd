package unnamed

import android.content.Context
import android.provider.Settings

object AccessibilityUtil {

    /**
     * The enabled accessibility services as the system lists them, or null when there are none.
     */
    fun getEnabledAccessibilityServices(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
}

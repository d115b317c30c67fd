/*
 * Reads the release channel from the manifest and whether USB debugging is switched on in system
 * settings.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.blankj.utilcode.util.r;

public class ChannelHelper {

    /**
     * The "CHANNEL" meta-data of the application in the manifest, or "" when it is missing.
     */
    public static String getChannel() {
        Context context = r.a();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // get is used instead of getString because Android stores a numeric meta-data value as
            // a number; 1001 comes back as the text "1001".
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isUsbDebugEnabled(Context context) {
        // An unset setting counts as off; any non-zero value counts as on.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }
}

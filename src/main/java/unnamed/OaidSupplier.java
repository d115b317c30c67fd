/*
 * Returns the device OAID from a helper, or null for a null context or when the helper reports no
 * support; the support result is logged on each call.
 */
package unnamed;

import android.content.Context;

public class OaidSupplier implements OaidSource {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        boolean oaidSupported = OaidHelper.isSupported();
        LogUtils.log("getOAID", "isSupported", oaidSupported);
        if (!oaidSupported) {
            return null;
        }

        return OaidHelper.getOaid(context);
    }
}
